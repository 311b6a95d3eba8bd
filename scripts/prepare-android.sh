#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unzips the Android libraries (AARs) that
# maven-dependency-plugin copied, makes R and resources.ap_ with Debian's aapt, and builds the
# api-keys stand-in library with gcc.
# Usage: prepare-android.sh BUILD_DIR JAVA_HOME
set -euo pipefail
build=$1; jhome=$2
cd "$(dirname "$0")/.."
mkdir -p "$build/aar-x" "$build/classes" "$build/generated-sources/r" "$build/native"

res_args=(); packages=()
for aar in "$build"/aar/*.aar; do
  dir="$build/aar-x/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$build/classes" -x "META-INF/*" 2>/dev/null || true
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$build/generated-sources/r" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  -F "$build/resources.ap_"

if [ -f stubs/api-keys/api-keys.c ]; then
  gcc -shared -fPIC -I"$jhome/include" -I"$jhome/include/linux" \
    -o "$build/native/libapi-keys.so" stubs/api-keys/api-keys.c
fi
