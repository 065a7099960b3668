#!/bin/sh
# Called by the pom at initialize: unpacks the support AARs' classes into target/aar-classes and
# runs aapt once over the app's and the libraries' resources, so that every R (the app's, the
# billing module's and each library's) shares one table of ids.
set -e
T=target
rm -rf $T/aar-classes $T/aar-res $T/generated-sources/r
mkdir -p $T/aar-classes $T/aar-res $T/generated-sources/r
res=""; last=""; pkgs="com.example.billingmodule"
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-res/$n
  mkdir -p "$d"
  unzip -qo "$a" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d $T/aar-classes 2>/dev/null || true
  [ -d "$d/res" ] || continue
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  case "$n" in
    *design) res="-S $d/res $res" ;;
    *appcompat-v7) last="-S $d/res" ;;
    *) res="$res -S $d/res" ;;
  esac
done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $res $last \
  -A src/main/assets --auto-add-overlay --extra-packages "$pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
# The first commit's own Manifest.java stands for the permission class aapt writes.
rm -f $T/generated-sources/r/com/raldebex/practiceapp/Manifest.java
