#!/usr/bin/env bash
# The Android build's part that Maven lacks: unpacks each AAR that the dependency plugin copied,
# puts its classes beside the app's (or the tests'), and links the app's resources with theirs.
# aapt writes the R classes and target/resources.ap_, which Robolectric reads.
set -e
cd "$(dirname "$0")/target"
res=(-S ../src/main/res)
packages=()
unpack() { # folder of AARs, folder their classes go to
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir" && unzip -q "$aar" -d "$dir"
        unzip -q -o "$dir/classes.jar" -d "$2"
        if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
        fi
    done
}
unpack aar classes
unpack test-aar test-classes
mkdir -p generated-sources/r
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -m -J generated-sources/r -F resources.ap_
