// The reading step of clip pages in headless Chromium: the script TypeClipReadabilityScript.kt
// injects into the clipped page (its template, with Readability.js from the assembled assets and
// the clip URL filled in as Kotlin does) must post {method:'article', data:JSON of the article}.
import { test, before, after } from 'node:test'
import assert from 'node:assert/strict'
import { execFileSync } from 'node:child_process'
import { mkdtempSync, readFileSync, rmSync } from 'node:fs'
import { tmpdir } from 'node:os'
import { join } from 'node:path'
import { chromium } from 'playwright-core'

const base = new URL('../../..', import.meta.url).pathname
const clipUrl = 'https://clip.example/post/1'
let dir, browser, script

before(async () => {
  dir = mkdtempSync(join(tmpdir(), 'readability-'))
  execFileSync(join(base, 'build-support/assemble-assets.sh'), [base, dir])
  const kt = readFileSync(join(base, 'src/main/java/com/norlalix/neatify/ui/common/render/typeClip/TypeClipReadabilityScript.kt'), 'utf8')
  const template = kt.slice(kt.indexOf('"""') + 3, kt.lastIndexOf('"""'))
  const readability = readFileSync(join(dir, 'Readability.js'), 'utf8')
  script = template.replace(/\$\{[^}]*JSONObject\.quote[^}]*\}/, () => JSON.stringify(clipUrl)).replace('$script', () => readability)
  browser = await chromium.launch({ executablePath: '/usr/bin/chromium', args: ['--no-sandbox'] })
})
after(async () => {
  await browser?.close()
  rmSync(dir, { recursive: true, force: true })
})

// Serves html at the clip URL, injects the script as the app does and returns what it posted.
async function clip (html) {
  const page = await browser.newPage()
  page.on('pageerror', (e) => { throw e })
  await page.route(clipUrl, (r) => r.fulfill({ body: html, contentType: 'text/html' }))
  await page.addInitScript(() => {
    window.calls = []
    window.androidNative = { postMessage: (m) => window.calls.push(JSON.parse(m)) }
  })
  await page.goto(clipUrl)
  await page.evaluate((s) => (0, eval)(s), script)
  const calls = await page.evaluate(() => window.calls)
  await page.close()
  return calls
}

const para = 'A long paragraph about rivers, lakes and the sea, written so that it reads like the main text. '.repeat(6)

test('an article page posts its title and cleaned content', async () => {
  const [m, ...rest] = await clip(`<html><head><title>River notes</title></head><body>
    <nav><a href="/">Home</a></nav>
    <article><h1>River notes</h1><p>${para}</p><h2 id="more">More</h2><p>${para}<a href="#more">again</a></p>
    <img src="data:image/svg+xml,x" data-src="https://clip.example/r.png"><p>${para}<a href="https://other.example/x">there</a>
    <a href="/root/y">up</a></p><mip-img data-src="https://clip.example/m.png"></mip-img></article></body></html>`)
  assert.equal(rest.length, 0)
  assert.equal(m.method, 'article')
  const article = JSON.parse(m.data)
  assert.equal(article.title, 'River notes')
  assert.match(article.content, /rivers, lakes and the sea/)
  assert.match(article.content, /src="https:\/\/clip\.example\/r\.png"/)
  assert.match(article.content, /href="https:\/\/clip\.example\/post\/1#more"/)
  // Full and root-relative links are resolved against the clip's address, not prefixed with it.
  assert.match(article.content, /href="https:\/\/other\.example\/x"/)
  assert.match(article.content, /href="https:\/\/clip\.example\/root\/y"/)
  // A lazily rendered mip-img with no child yet gets its image.
  assert.match(article.content, /src="https:\/\/clip\.example\/m\.png"/)
  assert.doesNotMatch(article.content, /id="more"/)
})

test('a page without an article posts null', async () => {
  const [m] = await clip('<html><body></body></html>')
  assert.deepEqual(m, { method: 'article', data: 'null' })
})
