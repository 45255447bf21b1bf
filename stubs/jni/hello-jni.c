/* Stand-in for the native library hello-jni that Constant loads. The original is not in the tree;
   here each of Constant's six native methods answers with the Java system property
   "constant.<method name>", so a setting, not the code, points the app at its servers. */
#include <jni.h>
static jstring setting(JNIEnv *env, const char *name) {
  jclass sys = (*env)->FindClass(env, "java/lang/System");
  jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
  return (jstring) (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, name));
}
#define SETTING(method) JNIEXPORT jstring JNICALL Java_com_welmevia_cricketapp_livecricketscore_Constant_##method(JNIEnv *env, jclass clazz) \
  { return setting(env, "constant." #method); }
SETTING(ImageURLApiData)
SETTING(BaseAPIData)
SETTING(Apimasterv1)
SETTING(NewsApidata)
SETTING(TestTeamApiData)
SETTING(TeamImageApiData)
