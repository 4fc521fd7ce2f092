#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources). Does what AGP would:
#  1. explodes every AAR that Maven resolved (lists written by dependency:build-classpath) and
#     unpacks each classes.jar (+ libs/*.jar) into target/classes (main AARs) or target/test-classes
#     (test-only AARs, e.g. androidx.test:monitor from Robolectric): Maven puts no AAR on a class path;
#  2. runs aapt (v1, Debian) over the app's res + every AAR's res: resources.ap_ and R.java for the
#     app package and the extra source packages (all symbols), plus, for every library package, an
#     R.java with only the symbols listed in that AAR's R.txt (as AGP does; full R's for ~40 library
#     packages would be ~100 MB of Java and 20 s of javac);
#  3. writes com/android/tools/test_config.properties so Robolectric loads those resources.
# Usage: android-res.sh <basedir> <builddir> <app package> <extra source packages, ':'-separated>
set -euo pipefail
BASE=$1 OUT=$2 APP_PKG=$3 SRC_PKGS=${4:-}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$FRAMEWORK_RES" ] ||
  { echo "android-res.sh: needs Debian packages: apt-get install -y aapt android-framework-res" >&2; exit 1; }

unz() { # unz <zip> <dir>: unzip, else the JDK's jar tool
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else mkdir -p "$2" && (cd "$2" && jar xf "$1"); fi
}

EXPLODED=$OUT/aars GEN=$OUT/generated-sources/r
rm -rf "$EXPLODED" "$GEN"; mkdir -p "$EXPLODED" "$GEN" "$OUT/classes" "$OUT/test-classes"

declare -A IS_MAIN=() LIB_RTXT=()
IFS=: read -ra MAIN_AARS <<< "$(cat "$OUT/aars-main.txt")"
IFS=: read -ra ALL_AARS <<< "$(cat "$OUT/aars-all.txt")"
for aar in "${MAIN_AARS[@]}"; do [ -n "$aar" ] && IS_MAIN[$aar]=1; done
RES_ARGS=() FULL_R_PKGS=$SRC_PKGS n=0
for aar in "${ALL_AARS[@]}"; do
  [ -n "$aar" ] || continue
  n=$((n+1)); d=$EXPLODED/$(printf %03d $n)-$(basename "$aar" .aar)
  unz "$aar" "$d"
  dest=$OUT/test-classes; [ -n "${IS_MAIN[$aar]:-}" ] && dest=$OUT/classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$dest"; done
  [ "$dest" = "$OUT/classes" ] || continue            # test-only AARs: classes only
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 rejects three things that AARs built with aapt2-era tools contain:
    #  <id name="x"/>                        -> <item type="id" name="x"/>
    #  <attr format="..." name="android:x"/>  -> <attr name="android:x"/> (no format on framework attrs)
    #  "@id/x" used before "@+id/x" declares it in the same layout -> "@+id/x"
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*(/>|></id>)#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
    # android:lStar (API 31) is unknown to framework-res 29: drop it from colour state lists too
    find "$d/res" -path '*/color*' -name '*.xml' -exec sed -i -E 's#[[:space:]]android:lStar="[^"]*"##g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  if [ -f "$d/R.txt" ]; then [ -s "$d/R.txt" ] && LIB_RTXT[$pkg]+="$d/R.txt "
  else FULL_R_PKGS+=":$pkg"; fi                       # no R.txt: give it every symbol
done

ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# -S: first match wins, so the app's res comes first, then AARs in Maven's class path order.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" --output-text-symbols "$OUT" \
  ${FULL_R_PKGS:+--extra-packages "${FULL_R_PKGS#:}"} \
  -F "$OUT/resources.ap_"

for pkg in "${!LIB_RTXT[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -v app="$OUT/R.txt" '
    FILENAME != app { k = $1" "$2" "$3; want[k] = 1; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; libv[k] = v; next }
    ($1" "$2" "$3) in want {
      found[$1" "$2" "$3] = 1
      if (!($2 in body)) order[++n] = $2
      v = $4; for (i = 5; i <= NF; i++) v = v " " $i
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n"
    }
    END {
      for (k in want) if (!(k in found)) {   # symbol of another version of a dependency: id 0, no link error
        missing++; split(k, a, " "); if (!(a[2] in body)) order[++n] = a[2]
        v = a[1] == "int[]" ? "{ }" : a[2] == "styleable" ? libv[k] : "0"
        body[a[2]] = body[a[2]] "    public static final " a[1] " " a[3] " = " v ";\n"
      }
      if (missing) print "android-res.sh: " pkg ".R: " missing " symbols of its R.txt are not in the app; set to 0" > "/dev/stderr"
      print "package " pkg ";\npublic final class R {"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' ${LIB_RTXT[$pkg]} "$OUT/R.txt" > "$GEN/${pkg//.//}/R.java"
done

CFG=$OUT/generated-test-resources/robolectric/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: $n AARs; R.java: $APP_PKG${FULL_R_PKGS:+ ${FULL_R_PKGS#:}} (all symbols), ${#LIB_RTXT[@]} library packages (their R.txt symbols)"

# R2 of the source packages (what ButterKnife's Gradle plugin made): a copy of each R; com.project.base.R2 is in the tree.
for pkg in com.project.jifu com.project.courses com.project.mine com.project.circles; do
  d="$GEN/${pkg//.//}"
  [ -f "$d/R.java" ] && sed -e 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
