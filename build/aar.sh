#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and links the app's
# resources with theirs through Debian's aapt, writing R.java for the app and each library.
# Usage: aar.sh BASEDIR BUILDDIR
set -e
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk
unpack() { # $1 folder of .aar files, $2 classes folder
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$out/aar/$n
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # Idioms that aapt v1 can't read.
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<declare-styleable/,/<\/declare-styleable>/ { s#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g }' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2"; done
    touch "$d/.done"
  done
}
unpack "$out/aars" "$out/classes"
unpack "$out/aars-test" "$out/test-classes"

args=(-S "$base/src/main/res"); pkgs=io.agora.rtmtutorial
for f in "$out"/aars/*.aar; do
  d=$out/aar/$(basename "$f" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
gen=$out/r-tmp; rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  -I "$fw" -J "$gen" --extra-packages "$pkgs" -F "$out/resources.ap_" >&2
# Copy only changed R files, so that unchanged ones are not compiled again.
(cd "$gen" && find . -name R.java) | while read -r r; do
  t=$out/generated-sources/r/$r
  if ! cmp -s "$gen/$r" "$t"; then mkdir -p "$(dirname "$t")"; cp "$gen/$r" "$t"; fi
done
