#!/bin/bash
# Pre-build step for Maven (run from the project dir, after dependency:copy-dependencies put the .aar files in target/aar):
# unzip AARs, put their classes on the class path, make their res readable by aapt v1, run aapt.
set -eu
T=target; FW=/usr/share/android-framework-res/framework-res.apk
# up to date (R.java left untouched, so javac skips it): nothing to do
if [ -f $T/resources.ap_ ] && [ -z "$(find pom.xml android-res.sh src/main/AndroidManifest.xml src/main/res src/main/assets -newer $T/resources.ap_ | head -1)" ]; then exit 0; fi
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
# Robolectric's build-system API: finds the app's compiled resources through this file on the test class path
printf "android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n" "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)" > $T/test-classes/com/android/tools/test_config.properties
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
done
# aapt2-only syntax in library res -> aapt v1 syntax
MACROS=$(cat $T/aar/*/res/values/values.xml | perl -0ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g')
export MACROS
find $T/aar -path '*/res/*' -name '*.xml' -print0 | xargs -0 perl -0pi -e '
  BEGIN { %m = map { split /\t/ } split /\n/, $ENV{MACROS} }
  s#<macro name="[^"]+">[^<]*</macro>##g; s#\@macro/([\w.]+)#$m{$1}#g;
  s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="$1" type="dimen">$2</item>#g;
  s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
  s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g;'
rm -rf $T/aar/*/res/*-v3[0-9]*   # API 30+ only (material: android:lStar, @android:color/system_*)
# aapt v1 rejects forward @id/ references: declare every @+id/ once
mkdir -p $T/ids/values
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res $T/aar/*/res | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'; echo '</resources>'; } > $T/ids/values/ids.xml
# R classes only for libraries whose code reads their own R (20 of 56 here)
PKGS=$(for d in $T/aar/*/; do p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  if unzip -p $d/classes.jar 2>/dev/null | grep -qa "${p//.//}/R\\$"; then echo $p; fi; done | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S src/main/res -A src/main/assets \
  $(for r in $T/aar/*/res; do echo "-S $r"; done) -S $T/ids --extra-packages "$PKGS" -J $T/generated-sources/r -F $T/resources.ap_
