#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies left in target/aars,
# puts their classes on the class path and links all resources with Debian's aapt into R and
# target/resources.ap_ (read by Robolectric through test_config.properties).
set -euo pipefail
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

T=target
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aar"
resdirs=(-S src/main/res -S stubs/res)
packages=com.viterbi.common
for scope in compile test; do
  [ -d "$T/aars/$scope" ] || continue
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
      done
      # aapt v1 does not read some aapt2-style values.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
        s#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
        s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g;
        s#<attr\b([^>]*)>#my $a = $1; $a =~ s/\s*format="[^"]*"// if $a =~ /name="android:/; "<attr$a>"#ge' {} + 2>/dev/null || true
    fi
    [ $scope = compile ] || continue
    [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  done
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${resdirs[@]}" --extra-packages "$packages" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
