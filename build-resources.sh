#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR that maven-dependency-plugin copied to
# target/aars, puts its classes on the class path (target/classes; Robolectric's own AARs in
# target/test-classes), and runs aapt over the app's and the AARs' resources: the R classes of
# com.syvivio and of each library package, and the resource APK that Robolectric reads.
set -euo pipefail
target=$1
gen=$2
here=$(cd "$(dirname "$0")" && pwd)
main=$here/src/main
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$gen"
res_args=()
packages=()
for aar in "$target"/aars/*/*.aar; do
	name=$(basename "$aar" .aar)
	dir=$target/aar/$name
	rm -rf "$dir"
	unzip -q -o "$aar" -d "$dir"
	case "$name" in
		monitor-*|espresso-idling-resource-*) classes=$target/test-classes ;;
		*) classes=$target/classes ;;
	esac
	for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
		[ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
	done
	if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
		res_args+=(-S "$dir/res")
		packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
	fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
	-M "$main/AndroidManifest.xml" -S "$main/res" "${res_args[@]}" -A "$main/assets" \
	-I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_custom_package=com.syvivio
EOF
