#!/usr/bin/env bash
# Part of the Maven build (generate-sources): puts the unpacked AARs' classes where kotlinc, javac
# and the tests see them, links the app's and the AARs' resources with aapt2 into one resource apk
# (the committed R.java keeps its ids through --stable-ids), writes the libraries' R classes and
# Robolectric's test_config.properties.
set -euo pipefail
aapt2=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/res-flat $t/r-java

# Classes of the AARs (and their libs/*.jar); the test-scoped ones go to the tests only.
for aar in $t/aar/*.aar $t/test-aar/*.aar; do
  d=${aar%.aar}/
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
  dest=$t/classes
  case $d in $t/test-aar/*) dest=$t/test-classes; [ -f "$t/aar/$(basename "$aar")" ] && continue;; esac
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $dest
  done
done

# Framework resources of android-all 14, which Debian's aapt2 can read.
rm -f $t/android-14.apk
(cd $t/framework-res && zip -0 -q ../android-14.apk AndroidManifest.xml resources.arsc)

# The app's ids, pinned to the values of the committed R.java.
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
python3 - "$app_package" > $t/stable-ids.txt <<'PY'
import re, sys
src = open('src/main/java/com/taldera/p11/absensignp/R.java').read()
for kind, body in re.findall(r'class (\w+) \{(.*?)\n  \}', src, re.S):
    for name, value in re.findall(r'int (\w+) = (0x[0-9a-f]+);', body):
        # R.java writes a style's dots as underscores.
        print(f"{sys.argv[1]}:{kind}/{name.replace('_', '.') if kind == 'style' else name} = {value}")
PY

# Compile each AAR's resources, libraries first, the app last; link them all.
overlays=() packages=()
for aar in $t/aar/*.aar; do
  d=${aar%.aar}/ name=$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
    [ -f $t/res-flat/$name.zip ] || "$aapt2" compile --dir "$d"res -o $t/res-flat/$name.zip
    overlays+=(-R $t/res-flat/$name.zip)
  fi
done
rm -f $t/res-flat/app.zip
"$aapt2" compile --dir src/main/res -o $t/res-flat/app.zip
rm -rf $t/r-java/*
"$aapt2" link -o $t/resources.ap_ -I $t/android-14.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${overlays[@]}" -R $t/res-flat/app.zip --stable-ids $t/stable-ids.txt \
  --java $t/r-java --custom-package "$app_package" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --output-text-symbols $t/R.txt

# The libraries' R classes; the app's R is the committed one.
rm -rf "$t/r-java/${app_package//.//}"
javac -nowarn -d $t/classes $(find $t/r-java -name R.java)

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.taldera.p11.absensignp
PROPS
