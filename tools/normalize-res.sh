#!/bin/bash
# usage: normalize-res.sh AARS_DIR OUT_DIR   (copies each <aar>/res + manifest, then fixes)
# Three textual fixes that Debian's aapt 1 needs on AGP-built AARs.
set -e
AARS=$1; OUT=$2; rm -rf "$OUT"; mkdir -p "$OUT"
for d in "$AARS"/*/; do
  n=$(basename "$d"); [ -d "$d/res" ] || continue
  mkdir -p "$OUT/$n"; cp -r "$d/res" "$OUT/$n/res"; cp "$d/AndroidManifest.xml" "$OUT/$n/"
  # 1 "Found tag id where item is expected"  (savedstate 1.2.1, lifecycle-runtime/-viewmodel 2.6.1)
  # 2 'Attribute "android:alpha" has already been defined'  (constraintlayout 2.0.4 re-declares format)
  find "$OUT/$n/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
    -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g'
  # 3 "No resource found … @id/material_clock_period_am_button"  (material 1.4.0: forward @id refs)
  find "$OUT/$n/res" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' \) -print0 | xargs -0 -r sed -i -e 's|"@id/|"@+id/|g'
done
