#!/usr/bin/env bash
# generate-sources step: unpacks the androidx AARs onto the class path and runs Debian's aapt for
# R.java (app + every library package) and the resources APK that Robolectric reads.
set -euo pipefail
base=$(cd "$(dirname "$0")/../.." && pwd)
target="$base/target"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

unpack() { # $1 aar folder, $2 classes output, $3 exploded folder
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$3/$(basename "$aar" .aar)"
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$2" && jar xf "$j"); fi
    done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"[[:space:]]*\/>/d'
    fi
  done
}
unpack "$target/aar/main-files" "$target/classes" "$target/aar/main"
unpack "$target/aar/test-files" "$target/test-classes" "$target/aar/test"
rm -rf "$target/classes/META-INF/"*.SF "$target/classes/META-INF/"*.RSA

res_args=(-S "$base/src/main/res"); pkgs=()
for dir in "$target/aar/main"/*; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
mkdir -p "$target/generated-sources/aapt" "$target/android/aapt" "$base/src/main/res"
cp "$base/src/main/AndroidManifest.xml" "$target/android/AndroidManifest.xml"
# Debian's aapt knows API 29's attribute values: it gets the manifest without the API 30 "camera" service type.
sed 's/ android:foregroundServiceType="camera"//' "$base/src/main/AndroidManifest.xml" > "$target/android/aapt/AndroidManifest.xml"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$target/android/aapt/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" -I "$FRAMEWORK_RES" \
  -J "$target/generated-sources/aapt" -F "$target/android/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

cfg="$target/test-classes/com/android/tools"
mkdir -p "$cfg"
{
  echo "android_merged_manifest=$target/android/AndroidManifest.xml"
  echo "android_resource_apk=$target/android/resources.ap_"
  echo "android_custom_package=cn.fenvedor.app"
  if [ -d "$base/src/main/assets" ]; then echo "android_merged_assets=$base/src/main/assets"; fi
} > "$cfg/test_config.properties"
