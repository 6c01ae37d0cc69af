#!/bin/bash
# usage: unpack-aars.sh AAR_DIR UNPACK_DIR CLASSES_DIR
# Unzips each AAR into UNPACK_DIR (its res/ and manifest feed gen-r.sh) and merges its classes
# into CLASSES_DIR, because Maven puts no .aar on a class path.
set -e
AAR_DIR=$1; UNPACK=$2; CLASSES=$3
mkdir -p "$UNPACK" "$CLASSES"; shopt -s nullglob; n_aar=0
for f in "$AAR_DIR"/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -f "$UNPACK/$n/.done" ]; then
    rm -rf "$UNPACK/$n"; mkdir -p "$UNPACK/$n"
    unzip -q -o "$f" -d "$UNPACK/$n"
    touch "$UNPACK/$n/.done"
  fi
  for j in "$UNPACK/$n/classes.jar" "$UNPACK/$n"/libs/*.jar; do
    [ -f "$j" ] || continue
    # unzip exits 1 on warnings (resource-only AARs such as sdp/ssp ship an empty classes.jar)
    rc=0; unzip -qq -o "$j" -d "$CLASSES" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || rc=$?
    [ "$rc" -le 1 ] || [ "$rc" -eq 11 ] || { echo "unpack-aars: unzip $j failed ($rc)" >&2; exit 1; }
  done
  n_aar=$((n_aar+1))
done
echo "unpack-aars: $n_aar AARs -> $CLASSES"
