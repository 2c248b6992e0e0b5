set -e
mvn -B -q test-compile dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -DoutputDirectory=target
(cd target/test-classes && unzip -p ../monitor-*.aar classes.jar | jar x)
aapt2 compile --dir src/main/res -o target/res.zip
awk '/class [a-z]+ /{t=$5} /int /{sub(";","");print "com.evvevel.app:" t "/" $4 " = " $6}' src/main/java/com/evvevel/app/R.java | aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -I target/android-all-*.jar --stable-ids /dev/stdin -o target/app.ap_
mvn -B test
