#!/bin/bash
# Unpacks the AAR libraries, puts their classes on the build's class path, generates R for the
# app and each library, and packs the resources that Robolectric loads.
set -e
t=target
mkdir -p $t/classes $t/generated-sources/r
res=
pkgs=
for a in $t/aar/*.aar; do
  d=${a%.aar}
  if [ ! -d $d ]; then
    unzip -qo $a -d $d
    # Debian's aapt reads neither <id name=…/>, nor the newer framework attribute android:lStar, nor a format
    # on a framework attribute (constraintlayout), nor fraction dimens; <macro> (material) is inlined below.
    find $d/res -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g; s|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|; s|<attr format="[^"]*" name="android:|<attr name="android:|; s|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|' {} + 2>/dev/null || true
    # Debian's framework-res is API 29: resources for API 31+ go, and layouts' forward @id references become @+id.
    rm -rf $d/res/*-v3[0-9] $d/res/*-v3[0-9]-*
    [ -d $d/res/layout ] && sed -i 's|="@id/|="@+id/|g' $d/res/layout*/*.xml
    [ -d $d/res ] && python3 - $d/res <<'PY'
import pathlib, re, sys
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macros = {}
for f in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()))
for f in files if macros else []:
    t = f.read_text()
    u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    u = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], u)
    if u != t:
        f.write_text(u)
PY
  fi
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
  if [ -d $d/res ]; then
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
# Keep the libraries' Kotlin module files: they list the top-level functions Kotlin callers see.
find $t/classes/META-INF -type f ! -name "*.kotlin_module" -delete 2>/dev/null || true
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res -A src/main/assets $res -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${pkgs#:}" -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
P
