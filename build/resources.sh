#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R and the resource APK with one aapt call.
set -euo pipefail
t=target; a=$t/aars
mkdir -p $t/classes $t/generated-sources/r
res=(); pkgs=()
for f in $a/*.aar; do
  d=${f%.aar}; n=$(basename "$d")
  [ "$f" -nt "$d" ] && { rm -rf "$d"; unzip -qo "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true; }
  case "$n" in monitor|espresso-idling-resource) continue;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ --extra-packages "$extra"
