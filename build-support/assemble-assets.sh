#!/usr/bin/env bash
# Assembles the APK's assets: src/main/assets plus the note editor's vendor files from the npm
# package quill (installed from package-lock.json when missing). index.html loads them as vendor/….
# Also Readability.js (npm @mozilla/readability; injected into clipped pages) and the image editor
# page doka/ (stubs/web/doka, a stand-in for the outside editor library).
# Arguments: project base dir, output dir (the assets folder given to aapt/Robolectric).
set -euo pipefail
base=$(cd "$1" && pwd)
out=$2
if [ ! -d "$base/node_modules/quill" ] || [ ! -d "$base/node_modules/@mozilla/readability" ]; then
  (cd "$base" && npm ci --no-audit --no-fund)
fi
mkdir -p "$out/noteCore/vendor"
cp -R "$base/src/main/assets/." "$out/"
dist=$base/node_modules/quill/dist
cp "$dist/quill.js" "$dist/quill.core.css" "$out/noteCore/vendor/"
cp "$base/node_modules/quill/LICENSE" "$out/noteCore/vendor/quill.LICENSE.txt"
cp "$base/node_modules/@mozilla/readability/Readability.js" "$out/"
cp -R "$base/stubs/web/doka" "$out/"
cp "$base/node_modules/@mozilla/readability/LICENSE.md" "$out/Readability.LICENSE.txt"
