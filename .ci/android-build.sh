#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AndroidX AARs that Maven copied into
# target/aar/{main,test}, puts their classes on the class paths, makes R and the resource apk with
# aapt and builds the native stand-in library.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/classes" "$t/test-aar-classes" "$t/unpacked" "$t/generated-sources/r" "$t/native"
res_args=()
packages=()
for scope in main test; do
  for aar in "$t/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    # The test scope lists the main AARs too; their classes are already in target/classes.
    if [ "$scope" = test ] && [ -e "$t/aar/main/$(basename "$aar")" ]; then continue; fi
    dir="$t/unpacked/$(basename "$aar" .aar)"
    [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
    if [ "$scope" = main ]; then classes="$t/classes"; else classes="$t/test-aar-classes"; fi
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$classes"; fi
    if [ "$scope" = main ] && [ -d "$dir/res" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} -A src/main/assets \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
gcc -shared -fPIC -o "$t/native/libNativeImageProcessor.so" stubs/native/NativeImageProcessor.c
