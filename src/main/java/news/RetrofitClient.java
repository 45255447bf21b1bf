package news;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jc.a0_2;

public class RetrofitClient {



    public static a0_2 retrofit = null;

    /**
     * Returns the shared instance, or null if building it threw. In that case a later call tries
     * to build it again. The context is used only for the error toast.
     */
    public static a0_2 getRetrofit(Context context) {
        if (retrofit == null) {
            try {

                a0_2.b_2 builder = new a0_2.b_2();
                // The trailing slash keeps "v2/" in the path when the relative NewsApi paths are
                // resolved against it.
                builder.a("https://newsapi.org/v2/");
                mc.k_2 converterFactory = new mc.k_2();
                builder.d.add(converterFactory);

                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.j = true;
                Gson gson = gsonBuilder.create();
                lc.a_2 gsonConverterFactory = new lc.a_2(gson);

                builder.d.add(gsonConverterFactory);

                kc.f_2 adapterFactory = new kc.f_2(false);
                builder.e.add(adapterFactory);

                retrofit = builder.b();


            } catch (Exception e) {
                Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();

            }
        }


        return retrofit;
    }

}
