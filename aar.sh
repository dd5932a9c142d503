#!/bin/sh -e
cd target; for a in dependency/*.aar; do d=$a.d; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
[ -d $d/res ] && S="$S -S $d/res"; P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-); done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -J classes -F r
javac -d classes $(find classes -name R.java)
