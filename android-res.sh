#!/bin/bash
# Usage: android-res.sh [build directory, default target/]
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied the
# AAR files to target/aar/main (compile+runtime scope) and target/aar/test (test scope).
#  1. unpack each AAR; put its classes.jar (+ libs/*.jar) contents into target/classes (main)
#     or target/test-classes (test) -- both are on Maven's compile/test class paths;
#  2. run Debian's aapt once: R.java for the app package and every library package, plus the
#     binary resource apk that Robolectric loads;
#  3. write com/android/tools/test_config.properties (Robolectric's "build system API").
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
t=${1:-$base/target}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

manifest_package() { tr '\n' ' ' < "$1" | sed -E 's/.*<manifest[^>]*package="([^"]+)".*/\1/'; }

mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aapt"
rm -rf "$t/generated-sources/aapt" && mkdir -p "$t/generated-sources/aapt"

res_args=(-S "$base/src/main/res")          # app first: first -S wins on duplicates
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
pkgs=()

for scope in main test; do
  classes=$t/classes; [ $scope = test ] && classes=$t/test-classes
  for aar in "$t/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d"
    unzip -qq -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes"
    done
    [ $scope = test ] && continue
    if [ -d "$d/res" ]; then
      # aapt 1 cannot parse two aapt2-era idioms found in AndroidX AARs; rewrite them:
      #   <id name="x"/>                       -> <item type="id" name="x"/>  (lifecycle >= 2.3, savedstate >= 1.1)
      #   <attr format="f" name="android:y"/>  -> <attr name="android:y"/>    (constraintlayout 2.x)
      find "$d/res" -path '*/values*/*.xml' -type f -exec sed -E -i \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      [ -n "$(find "$d/res" -type f -print -quit)" ] && res_args+=(-S "$d/res")
    fi
    [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
    # the library's code reads <its manifest package>.R when its R.txt lists symbols
    [ -s "$d/R.txt" ] && pkgs+=("$(manifest_package "$d/AndroidManifest.xml")")
  done
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  --extra-packages "$extra" \
  -J "$t/generated-sources/aapt" \
  -F "$t/aapt/resources.ap_"

# aapt writes huge javadoc tables into every R.java (~1.5 MB each); drop comments to halve javac time
find "$t/generated-sources/aapt" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/aapt/resources.ap_
android_custom_package=$(manifest_package "$base/src/main/AndroidManifest.xml")
EOF
