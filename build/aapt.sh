#!/bin/bash
# Unpacks the AARs that Maven copied into target/aars (main: into target/classes, test: into
# target/test-classes), then makes R for the app and for each library from Debian's aapt.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r
res=() packages=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aars/$scope/*/*.aar; do
    [ -e "$aar" ] || continue
    x=$T/aar-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$x"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d $out -x 'META-INF/*'
    done
    if [ $scope = main ] && [ -d "$x/res" ]; then
      # aapt1 rejects <id name=".."/> in values XML
      find "$x/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"[ ]*\/>/<item type="id" name="\1"\/>/g' {} +
      res+=(-S "$x/res")
      packages+=($(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
    fi
  done
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$1" -S src/main/res "${res[@]}" \
  -J $T/generated-sources/r --custom-package com.elnoza.live --extra-packages "$extra" \
  -F $T/resources.ap_
