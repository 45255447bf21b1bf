#!/bin/bash
# Unpacks the AAR libraries (classes into target/classes, res for aapt), links the app's resources
# with Debian's aapt, and builds the stand-in of the native library hello-jni (stubs/jni).
set -euo pipefail
t=target; rm -rf $t/aar-x $t/generated-sources/r; mkdir -p $t/aar-x $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res); pkgs=()
for a in $t/aar/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar-x/$n; mkdir -p $d; (cd $d && jar xf "../../../$a")
  [ -f $d/classes.jar ] && (cd $t/classes && jar xf "../aar-x/$n/classes.jar")
  case $n in support-*) continue;; esac  # pre-AndroidX support classes only: their res repeat androidx.core's
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then res+=(-S $d/res); fi
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); pkgs+=($p)
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.welmevia.cricketapp.livecricketscore
P
jh=$(dirname $(dirname $(readlink -f $(which javac))))
gcc -shared -fPIC -I$jh/include -I$jh/include/linux -o $t/libhello-jni.so stubs/jni/hello-jni.c
