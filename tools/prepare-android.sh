#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) from the project root.
# $1 = test class path (for ASM, used by Jetify.java).
#  - unpacks every AAR that maven-dependency-plugin copied to target/aars,
#  - puts their classes.jar (and libs/*.jar) into target/classes (Koin 2.x "android" AARs jetified),
#  - runs aapt (v1): R.java for the app, for each AAR package with resources, and for EXTRA_PACKAGES;
#    links app + AAR res into target/app.ap_,
#  - writes com/android/tools/test_config.properties for Robolectric.
# No R is generated for com.bytedance.gromore or com.welsalia.teenager: their R.drawable is hand-written.
set -euo pipefail
CP=$1
APP_PACKAGE=com.allevia.todayesfreeskit
EXTRA_PACKAGES=com.kwad.sdk:com.android.iplayer.widget   # colon-separated
MANIFEST=src/main/AndroidManifest.xml
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
T=target
trap "rm -rf $T/aars" EXIT   # copy-dependencies never deletes stale AARs (an old version would be linked too)
rm -rf $T/aar $T/generated-sources/aapt
mkdir -p $T/aar $T/classes $T/generated-sources/aapt $T/test-classes/com/android/tools

res_args=()
[ -d src/main/res ] && res_args+=(-S src/main/res)
packages=$EXTRA_PACKAGES
jars=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  mkdir -p "$d"
  (cd "$d" && jar xf "../../aars/$name.aar")
  case $name in koin-android*) jars+=(--jetify) ;; esac
  [ -f "$d/classes.jar" ] && jars+=("$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2 writes <id name="x"/>; aapt (v1) only reads <item type="id" name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    packages="$packages:$pkg"
  fi
done

java -cp "$CP" tools/Jetify.java $T/classes "${jars[@]}"

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M $MANIFEST -I $FRAMEWORK_RES "${res_args[@]}" "${assets[@]}" \
  -J $T/generated-sources/aapt --extra-packages "$packages" \
  -F $T/app.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$APP_PACKAGE
PROPS
