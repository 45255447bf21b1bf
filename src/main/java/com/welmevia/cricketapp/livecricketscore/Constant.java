/*
 * Loads the hello-jni library and fills four string constants from its native methods. Static
 * initializers run top to bottom, so the loadLibrary block has to stay first or the first native
 * call fails. TestTeamApiData and Apimasterv1 are called, but their results are dropped.
 */
package com.welmevia.cricketapp.livecricketscore;

public class Constant {
    static  {
        System.loadLibrary("hello-jni");
    }
    public static final String newsApiData = NewsApidata();

    static {
        TestTeamApiData();
    }

    public static final String BaseAPIData = BaseAPIData();

    public static final String imageUrlApiData = Constant.ImageURLApiData();

    public static final String TeamImageApiData = Constant.TeamImageApiData();

    static {
        Apimasterv1();
    }

    public native static String ImageURLApiData();

    public native static String BaseAPIData();

    public native static String Apimasterv1();

    public native static String NewsApidata();

    public native static String TestTeamApiData();

    public native static String TeamImageApiData();


}
