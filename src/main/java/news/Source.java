/*
 * Gson-mapped nested source object, Serializable so that an Article holding it can be serialized.
 */
package news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Source implements Serializable {

    @SerializedName("id")

    private String id;
    @SerializedName("name")
    private String name;

}
