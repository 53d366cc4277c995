#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes where javac and surefire read them,
# and runs Debian's aapt once: R for the app and each library, and the resources apk Robolectric reads.
set -e
cd "$(dirname "$0")/.."
res=""
pkgs=""
mkdir -p target/classes target/generated-sources/r
for aar in target/aar/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    --extra-packages "${pkgs#:}" -F target/resources.ap_
