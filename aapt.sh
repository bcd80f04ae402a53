#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies put every
# .aar of the dependency tree into target/aars. Unpacks them, puts their classes on the classpath
# (target/classes), then compiles the app's res/ and assets with every library's res/ with Debian's
# aapt, writing target/generated-sources/r/**/R.java and target/app.ap_ (for Robolectric).
set -euo pipefail
T=$1
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
x() { # x ZIP DIR: unzip is much faster than a JVM per archive; jar is the fallback
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$(realpath "$1")"); fi
}
S=(-S src/main/res) PKGS=()
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  mkdir -p "$d" && x "$a" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then x "$j" "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # Debian's framework-res.apk (API 29) lacks android:lStar, which androidx.core still reads as
    # R.styleable.ColorStateListItem_android_lStar: a local attr gives the same field name.
    # aapt1 does not know aapt2's <id name=".."/> shorthand.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' \
      -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
    S+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${S[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
