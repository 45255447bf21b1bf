package news;

import java.io.Serializable;

/**
 * Must remain Serializable, because Article holds it and Article travels as an Intent extra.
 */
public class Source implements Serializable {

    @g9.b_2("id")

    private String id;
    @g9.b_2("name")
    private String name;

}
