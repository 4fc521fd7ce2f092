/*
 * A plain EditText edits HTML. The incoming markup is turned into styled text with Html.fromHtml,
 * and on 完成 the text is turned back into markup with Html.toHtml before the screen finishes.
 */
package com.project.base.widgets.richedit;

import android.content.Intent;
import android.text.Html;
import android.widget.EditText;

import com.project.base.R;
import com.project.base.base.BaseActivity;

/**
 * Editor of a rich-text description (a shop item's introduction): opens on the "html" extra when
 * given; "完成" answers result code 200 with the edited text as "diarys".
 */
public class EditRichTextActivity extends BaseActivity {

    public EditText editor;

    @Override
    public int getLayoutId() {
        return R.layout.base_activity_edit_rich_text;
    }

    @Override
    public boolean hasContentPage() {
        return false;
    }

    @Override
    public void initView() {
        setTitleText("编辑介绍");
        editor = findViewById(R.id.et_rich_text);
        String html = getIntent().getStringExtra("html");
        // Without the extra, the editor starts empty.
        if (html != null) editor.setText(Html.fromHtml(html));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        setOperationText("完成", v -> {
            // Callers must check for result code 200; leaving the screen any other way skips this
            // setResult call.
            setResult(200, new Intent().putExtra("diarys", Html.toHtml(editor.getText())));
            finish();
        });
    }
}
