# Unpacks the AARs into the class folders and has Debian's aapt make R from the manifest and res.
set -euo pipefail
b=$1; t=$2
for s in aar:classes aar-test:test-classes; do
  for f in "$t/${s%%:*}"/*.aar; do
    [ -e "$f" ] || continue
    d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qqo "$j" -d "$t/${s#*:}"; done
  done
done
res=(); pk=()
[ -d "$b/src/main/res" ] && res+=(-S "$b/src/main/res")
for d in "$t"/aar/*/; do
  [ -d "${d}res" ] && res+=(-S "${d}res")
  [ -s "${d}R.txt" ] && pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
done
as=(); [ -d "$b/src/main/assets" ] && as=(-A "$b/src/main/assets")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$b/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${as[@]}" \
  --extra-packages "$(printf '%s\n' "${pk[@]}" | sort -u | paste -sd: -)" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
