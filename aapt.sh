#!/bin/bash
# Build step run by maven-antrun-plugin with the AAR files as arguments: unpacks each AAR, puts its
# classes in target/classes and links all resources with Debian's aapt into target/app.ap_ and R.java.
set -e
cd target
for a; do
  d=aar/$(basename "$a" .aar)
  mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
done
# aapt 1 rejects some of the AARs' resource XML.
sed -i -e 's/<id name=/<item type="id" name=/' -e 's/"@id\//"@+id\//g' \
  -e 's/ format="[^"]*"\( name="android:\)/\1/g' aar/*/res/*/*.xml
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_ \
  --extra-packages "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:)" \
  -S ../src/main/res $(printf -- '-S %s ' aar/*/res)
