#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
# every AAR dependency to target/aar/<artifactId>-<version>.aar (test-only AARs to target/aar-test/).
#  0. unzips each AAR to target/aar/<artifactId>-<version>/;
#  1. puts each AAR's classes.jar (and libs/*.jar) on the class path by extracting it into
#     target/classes (main AARs) or target/test-classes (test-only AARs);
#  2. runs Debian's aapt over app res + every AAR res (overlays) -> R.java for the app package and
#     for every AAR package (final constants), and target/resources.ap_ (binary resources for Robolectric).
set -euo pipefail
base=$1 out=$2
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || {
  echo "aapt.sh: needs Debian packages: apt-get install -y aapt android-framework-res" >&2; exit 1; }

unz() { # $1 = zip, $2 = destination dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
extract() { # $1 = dir of copied AARs, $2 = class directory
  mkdir -p "$2"
  for f in "$1"/*.aar; do if [ -f "$f" ]; then unz "$f" "${f%.aar}"; fi; done
  for aar in "$1"/*/; do
    [ -d "$aar" ] || continue
    for j in "$aar"classes.jar "$aar"libs/*.jar; do
      if [ -f "$j" ]; then unz "$j" "$2"; fi
    done
  done
}
extract "$out/aar" "$out/classes"
extract "$out/aar-test" "$out/test-classes"

res=(-S "$base/src/main/res")            # first -S wins; the others become overlays
pkgs=()
for aar in "$out"/aar/*/; do
  hasres=; [ -d "${aar}res" ] && [ -n "$(ls -A "${aar}res")" ] && hasres=1
  if [ -n "$hasres" ]; then res+=(-S "${aar}res"); fi
  # an AAR whose R.txt is not empty has code that may use <its package>.R (own + dependencies' ids)
  if [ -n "$hasres" ] || [ -s "${aar}R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -1)")
  fi
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  "${res[@]}" "${assets[@]}" \
  -J "$out/generated-sources/r" --extra-packages "$extra" \
  -F "$out/resources.ap_"
echo "aapt.sh: $(( ${#res[@]} / 2 - 1 )) AAR res dirs merged; R generated for the app package and $extra"
