#!/bin/bash
# usage: gen-r.sh MANIFEST APP_RES_DIR AARS_DIR WORK_DIR
# R.java for com.taltatia and every library package, and the linked resources.ap_ for Robolectric.
set -e
MANIFEST=$1; APP_RES=$2; AARS=$3; WORK=$4
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "gen-r: apt-get install aapt android-framework-res" >&2; exit 1; }
"$(dirname "$0")/normalize-res.sh" "$AARS" "$WORK/lib-res"
S=(); PKGS=()
for d in "$WORK"/lib-res/*/; do
  S+=(-S "$d/res"); PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf "$WORK/r-java" "$WORK/resources.ap_"; mkdir -p "$WORK/r-java"
if ! aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" -S "$APP_RES" "${S[@]}" \
     -J "$WORK/r-java" --extra-packages "$EXTRA" -F "$WORK/resources.ap_" > "$WORK/aapt.log" 2>&1; then
  grep -v "nothing matches overlay file" "$WORK/aapt.log" >&2; echo "gen-r: aapt failed" >&2; exit 1
fi
echo "gen-r: $(find "$WORK/r-java" -name R.java | wc -l) R.java files"
