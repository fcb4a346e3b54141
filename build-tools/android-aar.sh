#!/usr/bin/env bash
# Turns the AndroidX AARs that Maven resolved into something javac, kotlinc, Surefire and
# Robolectric can use, and compiles the app's resources with Debian's aapt.
# Called by exec-maven-plugin in generate-sources (see pom.xml); can also be run by hand:
#   build-tools/android-aar.sh <project basedir> <project build dir>
# Inputs (written just before by maven-dependency-plugin:build-classpath, in Maven's class path order):
#   <build>/android/classpath-main.txt   compile+runtime scope
#   <build>/android/classpath-test.txt   test scope (everything)
# Outputs:
#   <build>/classes/...                  classes of every main-scope AAR (classes.jar + libs/*.jar)
#   <build>/test-classes/...             classes of test-only AARs (androidx.test:monitor, ...)
#   <build>/generated-sources/aapt/      R.java for the app and for every library package
#   <build>/android/resources.ap_        compiled resources (+ assets) for Robolectric
set -euo pipefail

BASE=${1:?basedir}
OUT=${2:?build dir}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
WORK=$OUT/android
AAR_DIR=$WORK/aar
GEN=$OUT/generated-sources/aapt

command -v "$AAPT" >/dev/null || { echo "android-aar.sh: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-aar.sh: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Only the .aar entries of a build-classpath file, in order.
aars() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }

# aapt (v1, Debian's build of Android 10's) predates aapt2, which AndroidX/Material resources are written for.
# These rewrites make them acceptable to aapt without changing what they mean at run time:
#  - <id name="x"/>                            -> <item type="id" name="x"/>          (aapt: "Found tag id where item is expected")
#  - <attr format=".." name="android:x"/>      -> <attr name="android:x"/>            (aapt: "Attribute android:x has already been defined")
#  - <attr name="android:lStar"/> (API 31)     -> <attr name="android_lStar" format="float"/>: keeps the field
#      R.styleable.ColorStateListItem_android_lStar that androidx.core's code reads; it just never matches.
#  - <dimen name="x">30%</dimen>               -> <item name="x" type="dimen" format="fraction">30%</item>
#  - "@id/x" in layouts and other XML files    -> "@+id/x"  (aapt1 wants an id declared before it is referenced)
#  - <macro name="x">v</macro>, @macro/x       -> v inlined, definition dropped (Material >= 1.7)
# Resources for API 30+ (values-v31, color-v31, values-v34 ...) are skipped by aapt's --max-res-version 29.
sanitize_res() {
  local r=$1
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen name="([^"]*)">[[:space:]]*([-0-9.]+%p?)[[:space:]]*</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    {} +
  find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  if grep -rqs '<macro ' "$r" --include='*.xml'; then
    find "$r" -name '*.xml' -print0 | perl -0 -e '
      my @f = <STDIN>; chomp @f; my %m;
      for my $f (@f) { open(my $h, "<", $f) or die "$f: $!"; local $/; my $s = <$h>;
        while ($s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g) { $m{$1} = $2 } }
      for my $f (@f) { open(my $h, "<", $f) or die "$f: $!"; local $/; my $s = <$h>; close $h; my $o = $s;
        $s =~ s/^[ \t]*<macro name="[^"]+">[^<]*<\/macro>[ \t]*\r?\n//mg;
        for (1..5) { $s =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge }
        if ($s ne $o) { open($h, ">", $f) or die "$f: $!"; print $h $s; close $h } }'
  fi
}

# Up to date? (same resolved artifacts, nothing in manifest/res/assets/this script newer than the last run)
STAMP=$WORK/done.stamp
APP_INPUTS=(); if [ -d "$APP_ASSETS" ]; then APP_INPUTS+=("$APP_ASSETS"); fi
if [ -f "$STAMP" ] && [ -f "$WORK/resources.ap_" ] && [ -f "$OUT/classes/.aar-classes" ] \
   && cmp -s "$WORK/classpath-main.txt" "$WORK/classpath-main.done" \
   && cmp -s "$WORK/classpath-test.txt" "$WORK/classpath-test.done" \
   && [ -z "$(find "$MANIFEST" "$APP_RES" "$0" "${APP_INPUTS[@]}" -newer "$STAMP" -print -quit)" ]; then
  echo "android-aar.sh: up to date"
  exit 0
fi
rm -f "$STAMP"
rm -rf "$AAR_DIR" "$GEN"
mkdir -p "$AAR_DIR" "$GEN" "$OUT/classes" "$OUT/test-classes"

RES_ARGS=(-S "$APP_RES")
ASSET_ARGS=()
if [ -d "$APP_ASSETS" ]; then ASSET_ARGS+=(-A "$APP_ASSETS"); fi
PKGS=()

unpack_classes() { # <unpacked aar dir> <classes dir>
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}

mapfile -t MAIN < <(aars "$WORK/classpath-main.txt")
mapfile -t ALL < <(aars "$WORK/classpath-test.txt")
declare -A IS_MAIN=()
for aar in "${MAIN[@]}"; do IS_MAIN[$aar]=1; done

for aar in "${MAIN[@]}"; do
  name=$(basename "$aar" .aar)
  d=$AAR_DIR/$name
  unzip -q -o "$aar" -d "$d"
  unpack_classes "$d" "$OUT/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    sanitize_res "$d/res"
    RES_ARGS+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  # A library needs its own R class only if it has resources (R.txt lists them, its own and its deps').
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
done

# Test-only AARs (e.g. androidx.test:monitor that Robolectric brings): classes only.
for aar in "${ALL[@]}"; do
  if [ -n "${IS_MAIN[$aar]:-}" ]; then continue; fi
  name=$(basename "$aar" .aar)
  d=$AAR_DIR/test-$name
  unzip -q -o "$aar" -d "$d"
  unpack_classes "$d" "$OUT/test-classes"
done

# The app's own library packages (kr.co.gartador.onePass, nhn_face, the chat SDK) read their own R class.
PKGS+=(kr.co.gartador.onePass com.gartador.nhn_face com.dordavel.channel.plugin.android)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
"$AAPT" package -f -m --auto-add-overlay --max-res-version 29 \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$WORK/resources.ap_"
{ set +x; } 2>/dev/null
touch "$OUT/classes/.aar-classes"
cp "$WORK/classpath-main.txt" "$WORK/classpath-main.done"
cp "$WORK/classpath-test.txt" "$WORK/classpath-test.done"
touch "$STAMP"
