#!/usr/bin/env bash
# Unpacks the classes.jar of every AAR in $1 into $2 (AAR classes for the compile and test class paths).
# An AAR whose classes were unpacked once is skipped (a marker file under $2/.aars).
set -euo pipefail
src=$1 dest=$2
mkdir -p "$dest/.aars"
for aar in "$src"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  [ -e "$dest/.aars/$name" ] && continue
  tmp=$(mktemp -d)
  if unzip -qo "$aar" classes.jar -d "$tmp" 2>/dev/null; then
    unzip -qo "$tmp/classes.jar" -d "$dest" -x 'META-INF/MANIFEST.MF'
  fi
  rm -rf "$tmp"
  touch "$dest/.aars/$name"
done
