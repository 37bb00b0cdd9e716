#!/bin/bash
# Build step (generate-sources): unpacks the AARs, links the resources with Debian's aapt into R classes and
# target/resources.ap_, and tells Robolectric where the manifest and resources are.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/generated-sources/r
RES_ARGS=()
PKGS=(com.belnoto.common com.selmerix.core com.tencent.qcloud.uikit com.welvaria.show)
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aars/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'; fi
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'; done
    # aapt 10 refuses a format on a framework attribute inside a styleable (constraintlayout 2.0.4)
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} + 2>/dev/null || true
    touch "$dir/.done"
  fi
  # support-compat only lends its classes to ARouter: its resources clash with androidx
  [ "$name" = "support-compat" ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
# AARs that only the tests use (androidx.test for Robolectric): their classes go to the test classes
mkdir -p $T/test-classes
for aar in $T/aar-test-files/*.aar; do
  name=$(basename "$aar" .aar)
  [ -f "$T/aar-files/$name.aar" ] && continue
  dir=$T/aars-test/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/test-classes -x 'META-INF/*'
    touch "$dir/.done"
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I $FRAMEWORK -F $T/resources.ap_ --extra-packages "$EXTRA"
# The hosts setting of the tests: the code's hosts on a loopback address of this work tree's own, so that
# builds in two work trees can run the backend stand-in at once
h=$(echo "$PWD" | cksum | cut -d' ' -f1)
sed "s/^127\.0\.0\.1/127.$((h % 200 + 20)).$((h / 200 % 250 + 1)).1/" stubs/hosts > $T/hosts
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.valdazo.klyz
EOF
