#!/usr/bin/env bash
# Does for Maven what Android's build does: unpacks the AARs that Maven copied to target/aar and
# target/aar-test, puts their classes on the class path, makes R.java and the resource apk with
# Debian's aapt, and tells Robolectric where they are (test_config.properties).
set -euo pipefail
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
unpack() { # AAR file, folder its classes go to
  local d=${1%.aar}
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$1")
  if [ -f "$d/classes.jar" ]; then (cd "$2" && jar xf "$d/classes.jar"); fi
}
res=(-S src/main/res)
packages=()
for a in "$t"/aar/*.aar; do
  unpack "$a" "$t/classes"
  d=${a%.aar}
  [ -d "$d/res" ] || continue
  # aapt 1 refuses <id name="x"/>; it takes the same id written as an item
  find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  res+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for a in "$t"/aar-test/*.aar; do unpack "$a" "$t/test-classes"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.github.tvbox.osc
PROPS
