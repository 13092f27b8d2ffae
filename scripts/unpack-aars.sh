#!/usr/bin/env bash
# Unpacks the classes.jar of every AAR in $1 into the folder $2 (once per AAR: a marker under
# $2/.aars), then copies those classes into $3, the class output folder (AAR classes for the compile
# and test class paths), unless they are there already. $3 can thus be emptied before a build
# without unpacking the AARs again.
set -euo pipefail
src=$1 stage=$2 dest=$3
mkdir -p "$stage/.aars" "$dest"
for aar in "$src"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  [ -e "$stage/.aars/$name" ] && continue
  tmp=$(mktemp -d)
  if unzip -qo "$aar" classes.jar -d "$tmp" 2>/dev/null; then
    unzip -qo "$tmp/classes.jar" -d "$stage" -x 'META-INF/MANIFEST.MF'
  fi
  rm -rf "$tmp"
  touch "$stage/.aars/$name"
done
if [ ! -e "$dest/.aar-classes" ] || [ -n "$(find "$stage/.aars" -newer "$dest/.aar-classes" -print -quit)" ]; then
  cp -a "$stage/." "$dest/"
  touch "$dest/.aar-classes"
fi
