#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar-files, puts their classes on the class path
# (target/classes, target/test-classes) and compiles the app's and the AARs' resources with
# Debian's aapt into R.java files and target/resources.ap_, which Robolectric reads.
set -euo pipefail
: "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${BASEDIR:=$(pwd)}" "${TARGET:=$BASEDIR/target}" "${JETIFY:=}"

unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" "${@:3}"; else (cd "$2" && jar xf "$1" "${@:3}"); fi; }

# A changed set of AARs (a version bump) leaves stale classes behind: start those folders again.
stamp=$(cd "$TARGET/aar-files" && find . -name '*.aar' | sort | md5sum | cut -d' ' -f1)
if [ "$(cat "$TARGET/aars/.set" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$TARGET/aars" "$TARGET/classes" "$TARGET/test-classes"
  mkdir -p "$TARGET/aars"; echo "$stamp" > "$TARGET/aars/.set"
fi

asm_cp=$(cat "$TARGET/asm.classpath" 2>/dev/null || true)
for scope in main test; do
  classes="$TARGET/classes"; [ $scope = test ] && classes="$TARGET/test-classes"
  mkdir -p "$classes"
  [ -d "$TARGET/aar-files/$scope" ] || continue
  (cd "$TARGET/aar-files/$scope" && find . -name '*.aar' | sort) | while read -r aar; do
    rel=$(dirname "${aar#./}"); dir="$TARGET/aars/$scope/$rel"
    [ -f "$dir/.unpacked" ] && [ "$dir/.unpacked" -nt "$TARGET/aar-files/$scope/$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unz "$TARGET/aar-files/$scope/$aar" "$dir"
    jars=(); [ -f "$dir/classes.jar" ] && jars+=("$dir/classes.jar")
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done
    for j in "${jars[@]}"; do
      if [ -n "$JETIFY" ] && [[ "$rel" == *"$JETIFY"* || "$rel" == *ucrop* ]]; then
        java -cp "$asm_cp" "$BASEDIR/build/Jetify.java" "$j" "$classes"
      else
        unz "$j" "$classes" -x 'META-INF/*'
      fi
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 does not read three forms that aapt2 writes
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="android:([^"]+)" format="[^"]*"#<attr name="android:\1"#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i \
        -e 's#"@id/#"@+id/#g' -e 's#android\.support\.v7\.widget\.#androidx.appcompat.widget.#g' {} +
    fi
    touch "$dir/.unpacked"
  done
done

# Resources of the main AARs, after the app's own (the app's win)
res_args=(-S "$BASEDIR/src/main/res"); pkgs=()
while read -r res; do
  [ -n "$(ls -A "$res")" ] || continue
  res_args+=(-S "$res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$res")/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != androidx.viewpager ] && pkgs+=("$pkg")
done < <(find "$TARGET/aars/main" -type d -name res -path '*/res' -prune | sort)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r" "$TARGET/aapt"
"$AAPT" package -f -m --auto-add-overlay -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  "${res_args[@]}" "${assets[@]}" -J "$TARGET/generated-sources/r" --output-text-symbols "$TARGET/aapt" \
  -F "$TARGET/resources.ap_" --extra-packages "$extra"
