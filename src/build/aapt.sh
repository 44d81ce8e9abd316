# 解开依赖的 aar：classes.jar 与 libs/*.jar 放进类路径，res 与 R 由 Debian 的 aapt 生成
set -e
t=$PWD/target
res=() pkgs=()
for scope in main test; do
    out=$t/classes; [ $scope = test ] && out=$t/test-classes
    mkdir -p $out
    for a in $t/aar-$scope/*.aar; do
        n=$(basename $a .aar)
        [ $scope = test ] && [ -e $t/aar-main/$n.aar ] && continue
        d=$t/aar/$n
        rm -rf $d && mkdir -p $d && (cd $d && jar xf $a && rm -rf jni)
        for j in $d/classes.jar $d/libs/*.jar; do [ -e $j ] && (cd $out && jar xf $j); done
        if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
            sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' $d/res/values*/*.xml 2>/dev/null || true
            res+=(-S $d/res)
        fi
        if [ -s $d/R.txt ]; then
            pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
        fi
    done
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages $(IFS=:; echo "${pkgs[*]}") -J $t/generated-sources/r -F $t/resources.ap_
