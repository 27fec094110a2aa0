#!/usr/bin/env python3
"""Rewrites the AARs' resources so that Debian's aapt v1 (API 29 framework) links them.

Usage: fix_res.py FRAMEWORK_ATTRS OUT_DIR AAR_DIR...  (each AAR_DIR's res/ lands in OUT_DIR/<name>)
"""
import os, re, shutil, sys

attrs = set(open(sys.argv[1]).read().split())
out = sys.argv[2]
VERSIONED = re.compile(r"-v(\d+)(?=-|$)")


def folder_ok(name):
    m = VERSIONED.search(name)
    return not m or int(m.group(1)) <= 29


def collect_macros(res):
    macros = {}
    for folder in os.listdir(res):
        if not folder.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            text = open(os.path.join(res, folder, f), encoding="utf-8").read()
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[name] = value.strip()
    return macros


def fix_values(text, macros):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)

    def fix_attr(m):
        name = re.search(r'name="android:([A-Za-z0-9_]+)"', m.group(0)).group(1)
        if name not in attrs:
            # Not in the API 29 framework: a local float attr keeps the styleable's R field
            # (<styleable>_android_<name>), which library code reads; nothing sets it.
            return '<attr name="android_%s" format="float"/>' % name
        return '<attr name="android:%s"/>' % name
    text = re.sub(r'<attr\b[^>]*name="android:[A-Za-z0-9_]+"[^>]*/>', fix_attr, text)
    return text


def fix_macro_uses(text, macros):
    return re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


for aar in sys.argv[3:]:
    res = os.path.join(aar, "res")
    if not os.path.isdir(res):
        continue
    dest = os.path.join(out, os.path.basename(aar))
    macros = collect_macros(res)
    for folder in os.listdir(res):
        if not folder_ok(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            src, dst = os.path.join(res, folder, f), os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(src, dst)
                continue
            text = open(src, encoding="utf-8").read()
            if folder.startswith("values"):
                text = fix_values(text, macros)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = fix_macro_uses(text, macros)
            open(dst, "w", encoding="utf-8").write(text)
