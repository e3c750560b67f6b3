#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res for aapt) and links the app's
# resources with Debian's aapt against Debian's framework-res. Writes R for the app package and for
# every package whose R the code imports, R2 twins where ButterKnife annotations use them, and
# target/resources.ap_ for Robolectric.
#   usage: aapt.sh <basedir> <build directory>
set -euo pipefail
base=$1
target=$2
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes"

unpack() { # $1 aar file, $2 where its classes go
  local name dir
  name=$(basename "$1" .aar)
  dir=$aars/$name
  [ -f "$dir/.unpacked" ] && return 0
  rm -rf "$dir"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$dir"; else (mkdir -p "$dir" && cd "$dir" && jar xf "$1"); fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    if command -v unzip >/dev/null; then unzip -qo "$jar" -d "$2"; else (cd "$2" && jar xf "$jar"); fi
  done
  touch "$dir/.unpacked"
}
for f in "$target"/aar-files/*.aar; do [ -f "$f" ] && unpack "$f" "$target/classes"; done
for f in "$target"/test-aar-files/*.aar; do [ -f "$f" ] && unpack "$f" "$target/test-classes"; done

# res folders: the app's first, then the AARs' in priority order
res=(-S "$base/src/main/res")
order=(com.android.support.design com.android.support.recyclerview-v7 com.android.support.appcompat-v7 cn.jzvd.jiaozivideoplayer)
for f in "$aars"/*; do
  n=$(basename "$f")
  case " ${order[*]} " in *" $n "*) ;; *) order+=("$n") ;; esac
done
extra=()
for n in "${order[@]}"; do
  d=$aars/$n
  [ -d "$d" ] || continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && extra+=("$p")
done

# the project's own R packages (com.fenmevik.component.resyuhang and com.lorlenia.report hold their own R),
# and those of stand-ins in stubs/java that use resources
own=(com.fenmevik.component.newstwo com.fenmevik.component.commonpage com.fenmevik.component.mine
  com.fenmevik.component.community com.fenmevik.component.moduletv com.fenmevik.component.fact
  com.fenmevik.component.commonres com.fenmevik.component.modulesearch com.fenmevik.component.moduleactivity
  com.fenmevik.component.matrix com.fenmevik.component.weather com.fenmevik.component.modulevoice
  com.fenmevik.component.getui com.fenmevik.component.commonsdk com.widget.video
  com.fenmevik.newscomponent.jzvideoplayer com.qmuiteam.qmui com.flyco.tablayout cc.shinichi.library)
with_r2=(com.fenmevik.component.newstwo com.fenmevik.component.commonpage com.fenmevik.component.mine
  com.fenmevik.component.community com.fenmevik.component.moduletv com.fenmevik.component.fact
  com.fenmevik.component.modulesearch com.fenmevik.component.moduleactivity)
packages=$(IFS=:; echo "${own[*]}:${extra[*]}")

gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
# the app's assets (fonts) go into the linked package, where the app reads them
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -J "$gen" -F "$target/resources.ap_"

for p in "${with_r2[@]}"; do
  d=$gen/${p//.//}
  sed 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
