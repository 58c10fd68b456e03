#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: copies the app's sources (src/main/java) into
# target/app-src, leaving out the first-commit files that are not in the build yet.
#   $1 source dir   $2 destination   $3 the exclusion list (the pom's app.excluded): one bash
#   pattern a line, relative to the source dir; '*' also matches '/'; '#' starts a comment
set -euo pipefail
SRC=$1
DEST=$2
mapfile -t PATTERNS < <(printf '%s\n' "$3" | sed -e 's/#.*//' -e 's/^[[:space:]]*//' -e 's/[[:space:]]*$//' | sed '/^$/d')
rm -rf "$DEST"; mkdir -p "$DEST"
kept=0; left=0
while IFS= read -r -d '' path; do
  rel=${path#"$SRC"/}
  out=0
  for p in "${PATTERNS[@]}"; do
    # shellcheck disable=SC2053
    if [[ $rel == $p ]]; then out=1; break; fi
  done
  if [ $out = 1 ]; then left=$((left + 1)); continue; fi
  mkdir -p "$DEST/$(dirname "$rel")"
  cp -p "$path" "$DEST/$rel"
  kept=$((kept + 1))
done < <(find "$SRC" -type f \( -name '*.java' -o -name '*.kt' \) -print0)
echo "sources: $kept files in the build, $left left out (the pom's app.excluded)"
