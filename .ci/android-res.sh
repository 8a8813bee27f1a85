#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes into target/classes or target/test-classes) and runs
# Debian's aapt over the app's resources and theirs, making R.java and target/resources.ap_.
# Called by the pom in generate-sources: android-res.sh <aar dir> <generated R dir>
set -euo pipefail
aars=$1; gen=$2
target=$(dirname "$aars")
base=$(dirname "$target")
rm -rf "$aars/x" "$gen"; mkdir -p "$aars/x" "$gen" "$target/classes" "$target/test-classes"
res_args=(); pkgs=()
for kind in main test; do
  [ -d "$aars/$kind" ] || continue
  out="$target/classes"; [ "$kind" = test ] && out="$target/test-classes"
  for aar in "$aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$kind" = test ] && [ -e "$aars/main/$(basename "$aar")" ] && continue
    d="$aars/x/$(basename "$aar" .aar)"
    mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null
    done
    [ "$kind" = main ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"\s*\/>/d' {} +
      res_args+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
  -S "$base/src/main/res" "${res_args[@]}" ${extra:+--extra-packages "$extra"}
# androidx.core reads this framework attribute's index at SDK 31 and up; framework-res lacks it.
find "$gen" -name R.java -exec grep -l 'ColorStateListItem_lStar' {} + | while read -r r; do
  v=$(sed -n 's/.*int ColorStateListItem_lStar = \([0-9]*\);.*/\1/p' "$r" | head -n 1)
  grep -q ColorStateListItem_android_lStar "$r" ||
    sed -i "0,/int ColorStateListItem_lStar = /s//int ColorStateListItem_android_lStar = $v;\n        public static final int ColorStateListItem_lStar = /" "$r"
done
