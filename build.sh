#!/bin/sh
set -e
mvn -q test-compile dependency:copy-dependencies
awk '/class/{t=$5} /static int/{printf "com.garmedor.education30445:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/garmedor/education30445/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
(cd target/test-classes && unzip -p ../dependency/monitor-*.aar classes.jar | jar x)
mvn test
