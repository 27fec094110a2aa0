#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts the AARs' classes on the class path,
# links the app's and the libraries' resources with Debian's aapt into R classes and the
# resource apk Robolectric reads, and copies src/main/java and stubs/ into the source root the
# compilers read.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$(mkdir -p "${1:-$root/target}" && cd "${1:-$root/target}" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
pkg=com.elneria.rbxcounter.rbxcalculator.tips
mkdir -p "$target/classes" "$target/test-classes" "$target/aars"

# 1. AAR classes (test-only AARs into test-classes).
aar_list() { tr ':' '\n' < "$1"; echo; }
main_aars=$(aar_list "$target/aars-main.txt" | sed '/^$/d')
test_aars=$(aar_list "$target/aars-test.txt" | sed '/^$/d' | grep -vxF -f <(echo "$main_aars") || true)
unpack() { # aar, classes dir
    local name; name=$(basename "$1" .aar)
    local dir="$target/aars/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
        touch "$dir/.done"
    fi
    if [ -f "$dir/classes.jar" ] && [ ! -f "$2/.$name" ]; then
        unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'
        touch "$2/.$name"
    fi
}
for a in $main_aars; do unpack "$a" "$target/classes"; done
for a in $test_aars; do unpack "$a" "$target/test-classes"; done

# 2. Resources: the app's first, then each AAR's in resolution order.
fixed="$target/aar-res"
if [ "$(cat "$fixed/.done" 2>/dev/null)" != "$main_aars" ]; then
    rm -rf "$fixed"; mkdir -p "$fixed"
    aapt dump resources "$framework" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' > "$target/framework-attrs.txt"
    python3 "$root/scripts/fix_res.py" "$target/framework-attrs.txt" "$fixed" $(for a in $main_aars; do echo "$target/aars/$(basename "$a" .aar)"; done)
    echo "$main_aars" > "$fixed/.done"
fi
res_args=(-S "$root/src/main/res")
extra=()
for a in $main_aars; do
    name=$(basename "$a" .aar)
    [ -d "$fixed/$name" ] && res_args+=(-S "$fixed/$name")
    dir="$target/aars/$name"
    if [ -s "$dir/R.txt" ]; then
        extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p "$root/src/main/assets"
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" \
    -A "$root/src/main/assets" --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${extra[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

# 3. Robolectric's test config (binary resource mode).
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=$pkg
PROPS

# 4. The app's sources and stubs/ together in the one source root the compilers read.
listed="$target/listed-sources"
rm -rf "$listed"; mkdir -p "$listed"
cp -r "$root/src/main/java/." "$root/stubs/." "$listed/"
