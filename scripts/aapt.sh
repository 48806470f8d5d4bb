#!/usr/bin/env bash
# Run by Maven before compiling (pom.xml, maven-antrun-plugin). It unpacks the AARs that Maven
# copied into target/aars: their classes go into target/classes, their res/ folders into
# target/aar/<name>/res with the three textual fixes Debian's aapt needs. aapt then makes the R
# classes of the app and of the libraries, and target/app.ap_, the resource package Robolectric reads.
set -euo pipefail
framework=$1
t=target
mkdir -p $t/classes $t/aar $t/generated-sources/r
res=() packages=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  rm -rf "$d" && mkdir -p "$d" && unzip -qq -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d $t/classes -x 'META-INF/*'
  done
  [ -d "$d/res" ] || continue
  find "$d/res" -name '*.xml' -exec sed -i -E \
    -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res+=(-S "$d/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # The first commit keeps androidx.cardview's R by hand.
  [ "$package" = androidx.cardview ] || packages+=("$package")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
aapt package -m -f -M src/main/AndroidManifest.xml "${app_res[@]}" "${res[@]}" --auto-add-overlay \
  -I "$framework" "${assets[@]}" -J $t/generated-sources/r -F $t/app.ap_ --extra-packages "$extra"
