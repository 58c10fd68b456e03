#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources. Unpacks the AARs Maven resolved, extracts the
# classes of the main ones into target/classes and of the test-only ones (androidx.test:monitor...)
# into target/test-classes, and compiles app + library resources with Debian's aapt into
# target/resources.ap_ plus R.java for the app package and every library package.
#   $1 build dir (target)   $2 app AndroidManifest.xml   $3 app res dir
# Inputs written by maven-dependency-plugin:build-classpath in initialize:
#   $1/aar-main.txt  AARs of scope compile+runtime, ':'-separated, in Maven's order
#   $1/aar-test.txt  AARs of every scope (test-only ones = this list minus aar-main)
set -euo pipefail
BUILD=$1
MANIFEST=$2
APP_RES=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

read_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | sed '/^$/d'; fi; }
mapfile -t MAIN_AARS < <(read_list "$BUILD/aar-main.txt")
mapfile -t ALL_AARS < <(read_list "$BUILD/aar-test.txt")

AAR_DIR=$BUILD/aar                 # one folder per unpacked AAR
LIB_CLASSES=$BUILD/classes         # classes of the main AARs (javac, kotlinc and surefire see it)
TEST_CLASSES=$BUILD/test-classes   # classes of test-only AARs (androidx.test:monitor, ...)
GEN=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_
STAMP=$LIB_CLASSES/.aar-classes.stamp   # lives in target/classes: wiped with it

# aapt 1 rejects two things newer AARs contain; rewrite them to equivalent forms:
#   <id name="x"/>                         -> <item type="id" name="x"/>
#   <attr format="..." name="android:x"/>  -> <attr name="android:x"/>  (a format on a framework
#                                             attr inside declare-styleable reads as a redefinition)
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
}

# one folder per AAR, named <last part of its group>-<file name> (two groups ship a library-2.4.aar)
aar_dir() { echo "$AAR_DIR/$(basename "$(dirname "$(dirname "$(dirname "$1")")")")-$(basename "$1" .aar)"; }

unpack_aar() { # $1 aar -> its folder
  local dir; dir=$(aar_dir "$1")
  if [ ! -f "$dir/.unpacked" ] || [ "$1" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    sanitize_res "$dir/res"
    touch "$dir/.unpacked"
  fi
}

extract_classes() { # $1 aar, $2 destination folder
  local dir j; dir=$(aar_dir "$1")
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    # unzip exits 1 on warnings only (crashreport 4.0.4 ships an empty classes.jar)
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2" || [ $? -eq 1 ]; fi
  done
}

for aar in "${ALL_AARS[@]}"; do unpack_aar "$aar"; done

# Classes: redo only when the resolved AAR set changed.
if [ ! -f "$STAMP" ] || [ "$BUILD/aar-main.txt" -nt "$STAMP" ] || [ "$BUILD/aar-test.txt" -nt "$STAMP" ]; then
  mkdir -p "$LIB_CLASSES" "$TEST_CLASSES"
  declare -A IS_MAIN=()
  for aar in "${MAIN_AARS[@]}"; do IS_MAIN[$aar]=1; extract_classes "$aar" "$LIB_CLASSES"; done
  for aar in "${ALL_AARS[@]}"; do
    if [ -z "${IS_MAIN[$aar]-}" ]; then extract_classes "$aar" "$TEST_CLASSES"; fi
  done
  touch "$STAMP"
fi

# Resources: app res first (highest priority), then each library in Maven's order.
RES_ARGS=(-S "$APP_RES")
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
declare -A PKG_RTXT=()   # library package -> its R.txt files (an AAR without R.txt gets a full R from aapt)
FULL_R_PKGS=()
for aar in "${MAIN_AARS[@]}"; do
  dir=$(aar_dir "$aar")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  if [ -f "$dir/R.txt" ]; then
    PKG_RTXT[$pkg]="${PKG_RTXT[$pkg]-} $dir/R.txt"
  elif [[ " ${FULL_R_PKGS[*]-} " != *" $pkg "* ]]; then
    FULL_R_PKGS+=("$pkg")
  fi
done

# Re-run aapt only when an input is newer than the APK.
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "$MANIFEST" "$APP_RES" "$STAMP" -newer "$APK" -print -quit)" ]; then
  echo "android-res: $APK is up to date"
  exit 0
fi

# aapt 1 fails on a layout that uses @id/x before any @+id/x was seen (AAPT2 does not):
# declare every id referenced in any non-values XML of the app or a library up front.
IDS_RES=$BUILD/generated-res/ids
mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((k = 1; k < ${#RES_ARGS[@]}; k += 2)); do
    find "${RES_ARGS[k]}" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r cat
  done | grep -oE '@\+?id/[A-Za-z0-9_.]+' | sed -E 's#@\+?id/##' | sort -u \
       | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS_RES/values/ids.xml"
RES_ARGS+=(-S "$IDS_RES")

EXTRA=$(IFS=:; echo "${FULL_R_PKGS[*]-}")
rm -rf "$GEN" "$BUILD/r-txt"; mkdir -p "$GEN" "$BUILD/r-txt"
( set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  --output-text-symbols "$BUILD/r-txt" \
  -F "$APK"
)

# R.java of each library package: only the symbols its AAR's R.txt names, with the final ids
# from the app's R.txt (what AGP does for non-namespaced libraries; a full R per package
# via --extra-packages also works but was ~42k lines per package).
for pkg in "${!PKG_RTXT[@]}"; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  cat ${PKG_RTXT[$pkg]} | awk -v pkg="$pkg" -v app="$BUILD/r-txt/R.txt" '
    BEGIN {
      while ((getline line < app) > 0) {
        n = split(line, f, " ")
        key = f[2] " " f[3]
        if (f[1] == "int[]") { v = line; sub(/^[^{]*/, "", v); arr[key] = v }
        else val[key] = f[4]
      }
    }
    NF >= 3 {
      key = $2 " " $3
      if (key in done) next
      if ($1 == "int[]" && (key in arr)) decl = "public static final int[] " $3 " = " arr[key] ";"
      else if ($1 == "int" && (key in val)) decl = "public static final int " $3 " = " val[key] ";"
      else next
      done[key] = 1
      if (!($2 in types)) { types[$2] = 1; order[++nt] = $2 }
      body[$2] = body[$2] "        " decl "\n"
    }
    END {
      print "/* Generated by src/build/android-res.sh from the AAR R.txt and the app ids. */"
      print "package " pkg ";"
      print ""
      print "public final class R {"
      for (i = 1; i <= nt; i++) {
        t = order[i]
        print "    public static final class " t " {"
        printf "%s", body[t]
        print "    }"
      }
      print "}"
    }' > "$out"
done
echo "android-res: R.java for $APP_PKG + ${#PKG_RTXT[@]} library packages from R.txt${EXTRA:+, full R for $EXTRA}"
