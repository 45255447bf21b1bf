/*
 * Builds one shared Retrofit instance on first use and caches it in a static field, so later calls
 * reuse it whatever Context they pass.
 */
package news;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {



    public static Retrofit retrofit = null;

    public static Retrofit getRetrofit(Context context) {
        if (retrofit == null) {
            try {

                Retrofit.Builder builder = new Retrofit.Builder();
                // The trailing slash keeps "v2/" in the path when the relative NewsApi paths are
                // resolved against it. The setting news.baseUrl replaces it.
                builder.baseUrl(System.getProperty("news.baseUrl", "https://newsapi.org/v2/"));
                // Retrofit asks converter factories in the order they were added. Scalars handles
                // String and primitive bodies; anything else, such as NewsResponse, falls through
                // to Gson.
                builder.addConverterFactory(ScalarsConverterFactory.create());

                GsonBuilder gsonBuilder = new GsonBuilder();
                // Lenient mode lets Gson accept JSON that strict mode rejects.
                gsonBuilder.setLenient();

                builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()));

                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

                retrofit = builder.build();


            } catch (Exception e) {
                // On a build failure a toast is shown and null is returned. retrofit stays null,
                // so the next call tries again.
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();

            }
        }


        return retrofit;
    }

}
