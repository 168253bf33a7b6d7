#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): Maven puts no AAR on a class path, so this unpacks
# each resolved AAR's classes into the build's class folders, links the app's and the libraries'
# resources with Debian's aapt, writes the libraries' R classes, checks that aapt gives the app's
# resources exactly the ids of the checked-in R.java, and tells Robolectric where the resources are.
# Arguments: project base dir, build dir.
set -euo pipefail
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
work=$out/aars
gen=$out/generated-sources/r
mkdir -p "$work" "$gen" "$out/classes" "$out/test-classes" "$out/tmp"

unpack() { # $1: class path file from dependency:build-classpath, $2: class folder, $3: AARs to skip
  tr ":" "\n" < "$1" | while read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    grep -qxF "$aar" "$3" 2>/dev/null && continue
    local d=$work/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d.part" && unzip -qo "$aar" -d "$d.part" && mv "$d.part" "$d"
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    echo "$d"
  done
}

tr ':' '\n' < "$out/aars-main.txt" | sort -u > "$work/main.list"
stamp=$(cat "$out/aars-main.txt" "$out/aars-test.txt" | md5sum | cut -d' ' -f1)
if [ "$(cat "$work/stamp" 2>/dev/null)" != "$stamp" ]; then
  unpack "$out/aars-main.txt" "$out/classes" /dev/null > "$work/main.dirs"
  unpack "$out/aars-test.txt" "$out/test-classes" "$work/main.list" > "$work/test.dirs"
  echo "$stamp" > "$work/stamp"
fi

# aapt v1 does not know the <id name="x"/> shorthand of newer AARs, refuses a format on a re-declared
# android: attribute, and wants @+id for an id that a layout names before it is set (idempotent).
find "$work" -path '*/res/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$work" -path '*/res/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

# android:lStar (used by androidx.core) and android:localeConfig are newer than Debian's framework-res:
# a tiny package named android declares them under their real ids so that aapt can link.
lstar=$out/lstar
mkdir -p "$lstar/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$lstar/AndroidManifest.xml"
cat > "$lstar/res/values/public.xml" <<'EOF'
<resources>
<attr name="lStar" format="float"/>
<public type="attr" name="lStar" id="0x01010647"/>
<attr name="localeConfig" format="reference"/>
<public type="attr" name="localeConfig" id="0x0101065b"/>
</resources>
EOF
aapt package -f -x -M "$lstar/AndroidManifest.xml" -I "$framework" -S "$lstar/res" -F "$lstar/lstar.apk"

resargs=()
pkgs=()
while read -r d; do
  [ -d "$d/res" ] && resargs+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < "$work/main.dirs"
# The assets: src/main/assets plus the note editor's vendor files from npm.
rm -rf "$out/assets"
bash "$base/build-support/assemble-assets.sh" "$base" "$out/assets"
assets=(-A "$out/assets")
rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" -I "$lstar/lstar.apk" \
  -S "$base/src/main/res" "${resargs[@]}" "${assets[@]}" -J "$gen" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -F "$out/resources.ap_" 2>&1 | grep -vE 'entry count inconsistent|^ResourceType W|Package not found for resource' || true
[ -f "$out/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

# The checked-in R classes stay: aapt's ids for the app must equal them.
python3 - "$base/src/main/java/com/norlalix/neatify/R.java" "$gen/com/norlalix/neatify/R.java" <<'EOF'
import re, sys
def ids(path):
    out, cls = {}, None
    for line in open(path):
        m = re.search(r'class (\w+) ', line)
        if m: cls = m.group(1)
        m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', line)
        if m: out[cls + '.' + m.group(1)] = int(m.group(2), 16)
    return out
mine, linked = ids(sys.argv[1]), ids(sys.argv[2])
bad = [f'{k}: R.java {mine[k]:#x}, aapt {linked.get(k, 0):#x}' for k in mine if linked.get(k) != mine[k]]
if bad:
    sys.exit('aapt ids differ from the checked-in R.java:\n' + '\n'.join(bad[:40]))
EOF
rm -f "$gen/com/norlalix/neatify/R.java" "$gen/androidx/recyclerview/R.java" "$gen/coil/base/R.java"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.norlalix.neatify
EOF
