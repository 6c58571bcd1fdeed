#!/bin/sh
# Unpacks each AAR onto the class path and links the app's resources with theirs: makes R for
# com.caldato.dating and the library packages, and the resource apk that Robolectric loads.
set -e
T=target
S=""; P=""
for aar in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    mkdir -p "$d" "$T/classes"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
    done
    if [ -d "$d/res" ]; then
        for x in "$d"/res/values*/*.xml; do
            [ -f "$x" ] && sed -i 's/<id name=/<item type="id" name=/g' "$x"
        done
        S="$S -S $d/res"
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        if unzip -p "$d/classes.jar" | grep -qa "$(echo "$pkg" | tr . /)/R\\$"; then
            P="$P:$pkg"
        fi
    fi
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $S \
    --extra-packages "${P#:}" -J "$T/generated-sources/r" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/app.ap_
android_custom_package=com.caldato.dating
PROPS
