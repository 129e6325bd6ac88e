#!/usr/bin/env python3
"""Builds src/main/assets/synonym.db, the database that the app ships, from Debian's wordnet-base
(WordNet 3.0, /usr/share/wordnet). Run from the repository root: python3 tools/build_db.py

Column positions are read by index in the app, so the column order below is fixed:
tbsinonim 0 id, 1 icon, 2 teks, 3 ringkasan, 4 uraian, 5 id_cat, 6 filter, 7 kelas, 8 favorit.
Categories: 1 Idioms (multiword verbs), 2 Phrases (multiword nouns, adjectives, adverbs),
3 Synonyms - Antonyms (single words). Ids run from 0 to TOTAL - 1 with no gap.
"""
import html, os, random, re, sqlite3

WN = "/usr/share/wordnet"
OUT = "src/main/assets/synonym.db"
TOTAL = 18573
POS = {"n": "noun", "v": "verb", "a": "adjective", "s": "adjective", "r": "adverb"}

synsets = {}  # offset+pos -> (pos, [words], [(symbol, target key, source, target)], gloss)
for name in ("noun", "verb", "adj", "adv"):
    for line in open(os.path.join(WN, "data." + name), encoding="latin-1"):
        if line.startswith("  "):
            continue
        head, gloss = line.split(" | ", 1)
        f = head.split()
        pos, n = f[2], int(f[3], 16)
        words = [re.sub(r"\(.*\)$", "", w) for w in f[4:4 + 2 * n:2]]
        i = 4 + 2 * n
        ptrs = []
        for _ in range(int(f[i])):
            sym, off, p, st = f[i + 1:i + 5]
            ptrs.append((sym, off + ("a" if p == "s" else p), int(st[:2], 16), int(st[2:], 16)))
            i += 4
        synsets[f[0] + ("a" if pos == "s" else pos)] = (pos, words, ptrs, gloss.strip())

# lemma -> [(pos, synset key)] in sense order, with the tagged-sense count for ranking
senses, freq = {}, {}
for name in ("noun", "verb", "adj", "adv"):
    for line in open(os.path.join(WN, "index." + name), encoding="latin-1"):
        if line.startswith("  "):
            continue
        f = line.split()
        lemma, p, n, pn = f[0], f[1], int(f[2]), int(f[3])
        offs = f[6 + pn:6 + pn + n]
        senses.setdefault(lemma, []).extend((p, o + p) for o in offs)
        freq[lemma] = freq.get(lemma, 0) + int(f[5 + pn])


def split_gloss(gloss):
    parts = [g.strip() for g in gloss.split(";")]
    definition = "; ".join(p for p in parts if not p.startswith('"'))
    examples = [p.strip('"') for p in parts if p.startswith('"')]
    return definition, examples


def text(word):
    return word.replace("_", " ")


def relations(lemma):
    """Per part of speech: (synonyms, antonyms) of a lemma, in sense order."""
    out = {}
    for p, key in senses[lemma]:
        pos, words, ptrs, _ = synsets[key]
        syn, ant = out.setdefault(POS[p], ([], []))
        syn += [text(w) for w in words if w.lower() != lemma and text(w) not in syn]
        me = [i + 1 for i, w in enumerate(words) if w.lower() == lemma]
        for sym, target, src, dst in ptrs:
            if sym == "!" and src in me:
                w = text(synsets[target][1][dst - 1])
                if w not in ant:
                    ant.append(w)
    return out


def first_sense(lemma):
    return synsets[senses[lemma][0][1]]


idioms, phrases, words = [], [], []
for lemma in sorted(senses, key=lambda l: (-freq[l], l)):
    if not re.fullmatch(r"[a-z][a-z'_-]*[a-z]", lemma):
        continue
    definition, examples = split_gloss(first_sense(lemma)[3])
    if "_" in lemma:
        for p, key in senses[lemma][1:]:
            examples += split_gloss(synsets[key][3])[1]
        if examples:
            (idioms if senses[lemma][0][0] == "v" else phrases).append((lemma, definition, examples))
    elif any(s or a for s, a in relations(lemma).values()):
        words.append((lemma, definition))

idioms, phrases = idioms[:2600], phrases[:3400]
words = words[:TOTAL - len(idioms) - len(phrases)]
rows = []
for cat, entries in ((1, idioms), (2, phrases)):
    for lemma, definition, examples in sorted(entries):
        body = "<ul>" + "".join("<li>%s</li>" % html.escape(e, False) for e in examples[:4]) + "</ul>"
        rows.append((text(lemma), html.escape(definition, False), body, cat, cat, POS[first_sense(lemma)[0]]))
for lemma, definition in sorted(words):
    body = "<h3><b>%s</b></h3>" % lemma
    kinds = []
    for kind, (syn, ant) in relations(lemma).items():
        kinds.append(kind)
        body += "<p><i>%s</i><br/><b>Synonyms :</b> %s<br/><b>Antonyms :</b> %s</p>" % (
            kind, html.escape(", ".join(syn) or "-", False), html.escape(", ".join(ant) or "-", False))
    rows.append((lemma, html.escape(definition, False), body, 3, 1, ", ".join(kinds)))
assert len(rows) == TOTAL, len(rows)

if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
db.executescript("""
create table tbsinonim (id integer primary key, icon text, teks text, ringkasan text, uraian text,
  id_cat integer, filter integer, kelas text, favorit text);
create table categories (id_cat integer primary key, name text, icon text, jumlah integer, id_chap integer);
create table favorite (id integer, id_fav integer primary key autoincrement);
create table riwayat (id integer primary key, judul text, no_urut integer, waktu text, catatan text);
create table game (id integer primary key, skor integer);
create table font (id integer primary key, ukuran text, jenis text, warna text, favorit text,
  tema text, suara text, salin text, alarm text);
create table kuis (id integer primary key, level text, soal text, pilihan1 text, pilihan2 text,
  pilihan3 text, pilihan4 text, jawaban text);
""")
db.executemany("insert into tbsinonim values (?, 'icon', ?, ?, ?, ?, ?, ?, 'no')",
               [(i,) + r for i, r in enumerate(rows)])
for cat, name, icon in ((1, "Idioms", "idiom"), (2, "Phrases", "phrase"), (3, "Synonyms - Antonyms", "sinonim")):
    count = sum(1 for r in rows if r[3] == cat)
    db.execute("insert into categories values (?, ?, ?, ?, 1)", (cat, name, icon, count))
db.execute("insert into font values (1, '16px', 'sans-serif', 'default', 'Active', 'Off', 'Active', 'Active', 'Active')")

# the quiz: a word and four choices, one of them right (Easy: synonym, Medium: antonym, Hard: idiom meaning)
rnd = random.Random(5)
pool = [w for w, _ in words]
quiz = []
for lemma, _ in words:
    rel = relations(lemma)
    syn = [s for s, a in rel.values() for s in s if " " not in s]
    ant = [a for s, a in rel.values() for a in a if " " not in a]
    for level, right, question in (("Easy", syn, "a synonym"), ("Medium", ant, "an antonym")):
        if right and sum(1 for q in quiz if q[0] == level) < 300:
            wrong = rnd.sample([w for w in pool if w not in syn + ant + [lemma]][:400], 3)
            quiz.append((level, "Which word is %s of \"%s\"?" % (question, lemma), right[0], wrong))
for lemma, definition, _ in rnd.sample(idioms, 300):
    wrong = [d for _, d, _ in rnd.sample(idioms, 3) if d != definition][:3]
    if len(wrong) == 3:
        quiz.append(("Hard", "What does \"%s\" mean?" % text(lemma), definition, wrong))
for level, question, right, wrong in quiz:
    choices = wrong + [right]
    rnd.shuffle(choices)
    db.execute("insert into kuis (level, soal, pilihan1, pilihan2, pilihan3, pilihan4, jawaban)"
               " values (?, ?, ?, ?, ?, ?, ?)", [level, question] + choices + [right])
db.execute("pragma user_version = 5")
db.commit()
db.execute("vacuum")
db.close()
print(OUT, len(rows), "entries,", len(quiz), "questions")
