/*
 * Lists the electronic invoices for one order and lets the user preview each in a web screen or
 * save its PDF to external storage. onCreate builds the adapter before load, whose callback fills
 * listInvoiceList, the list the adapter shows, and refreshes it. Preview passes the invoice URL to
 * DataMonitorWebActivity, while the PDF download runs on a background thread and reports success
 * back on the UI thread.
 */
package com.norlania.marketing.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.bigtotoro.adapter.CommonAdapter;
import com.bigtotoro.adapter.ViewHolder;
import com.google.gson.Gson;
import com.norlania.marketing.BaseAppActivity;
import com.norlania.marketing.R;
import com.norlania.marketing.data_monitor.DataMonitorWebActivity;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.ListInvoice;
import com.norlania.marketing.models.ListInvoiceResponse;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.norlania.marketing.util.MyHttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EleInvoiceActivity extends BaseAppActivity implements View.OnClickListener {

    private ListView listView; //电子发票列表
    private CommonAdapter<ListInvoice> commonAdapter;
    /**
     * Backing list shared by the adapter and load's callback; it is refilled in place and never
     * reassigned, so the adapter keeps seeing it.
     */
    private List<ListInvoice> listInvoiceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ele_invoice);
        initBase();
        initView();
        initList();
        load();
    }

    private void initView() {
        String orderCode = getIntent().getStringExtra("listInvoice");

    }

    private  void initList(){
        listView = findViewById(R.id.list_ele_invoice);
        commonAdapter = new CommonAdapter<ListInvoice>(EleInvoiceActivity.this,listInvoiceList,R.layout.item_elenvoice_list) {
            @Override
            public void convert(ViewHolder holder, ListInvoice listInvoice) {
                holder.setText(R.id.vbeln,listInvoice.getVbeln());
                holder.setText(R.id.vbelv,listInvoice.getVbelv());
                holder.setText(R.id.oricode,listInvoice.getOricode());
                holder.setText(R.id.ztypen,listInvoice.getZtypen());
                holder.setText(R.id.erdat,listInvoice.getErdat());
                //预览
                View btnYulan = holder.getConvertView().findViewById(R.id.btnYulan);
                // Preview opens the web screen with a fixed title and the row's invoice URL as
                // loadUrl.
                btnYulan.setOnClickListener(v -> startActivity(new Intent(EleInvoiceActivity.this,DataMonitorWebActivity.class)
                    .putExtra("title","发票预览")
                    .putExtra("loadUrl",listInvoice.getInvoiceurl())));
                btnYulan.setTag(holder.getPosition());
                //PDF下载
                View btnPDF = holder.getConvertView().findViewById(R.id.btnPDF);
                btnPDF.setOnClickListener(v -> {
                    // Rows without a PDF URL ignore the tap. The download runs on its own thread
                    // because Android forbids network I/O on the main thread, and the file is
                    // named after the row's vbelv.
                    if (listInvoice.getPdfurl() != null){
                        new Thread(()->{
                            //下载PDF
                            boolean downloaded = download(listInvoice.getPdfurl(),listInvoice.getVbelv());
                            if (downloaded) {
                                // The toast is shown on the main thread, so this thread ends with
                                // the download. Only a successful download shows it; a failure
                                // shows nothing.
                                runOnUiThread(() -> Toast.makeText(mContext, "该文件已存到手机根目录 MyDownLoad文件夹中", Toast.LENGTH_LONG).show());
                            }
                        }).start();
                    }
                });
                btnPDF.setTag(holder.getPosition());

            }
           //PDF下载程序
            private boolean download(String pdfUrl, String fileName) {
                // Downloads pdfUrl into MyDownLoad on external storage as fileName plus ".pdf" and
                // returns whether it completed; any exception is printed and yields false.
                String url = pdfUrl;
            	String name = fileName;

                URLConnection connection = null;
                InputStream is = null;
                try {
                 connection = new URL(url).openConnection();
                 is=connection.getInputStream();


                 int length = connection.getContentLength();
                 String savePath = Environment.getExternalStorageDirectory()+"/MyDownLoad/";
                 File file = new File(savePath);

                 // The folder is created only if missing, with mkdir, so its parent must already
                 // exist.
                 if (!file.exists()) {
                     file.mkdir();
                 }

                 savePath +=name+".pdf";
                 File file1 = new File(savePath);
                 // The canonical path must lie inside the folder: a name such as "../x" resolves
                 // outside it, so the stream is closed and false returned without writing
                 // anything.
                 if (!file1.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                     is.close();
                     return false;
                 }

                 // An existing file of the same name is deleted first, so each download replaces
                 // the previous copy.
                 if (file1.exists()) {
                    file1.delete();
                 }
                 byte[] buf = new byte[1024];
                 OutputStream os = new FileOutputStream(savePath);
                 // Copies in 1024-byte chunks until read returns -1 at end of stream, writing only
                 // the bytes each read returned.
                 while (true) {
                    int rspStatus = is.read(buf);
                    if (rspStatus==-1) {
                        break;
                    }
                    os.write(buf, 0, rspStatus);
                }

              os.close();
              is.close();
              return true;

            } catch (Exception e) {
                e.printStackTrace();
            	}
                return false;

            }


        };
        listView.setAdapter(commonAdapter);
    }

    /**
     * Requests the invoice list for the sapOrderCode passed in the intent.
     */
    private void load() {
        String orderCode = getIntent().getStringExtra("sapOrderCode");
        JSONObject json = new JSONObject();
        try {
            json.put("sapOrderCode",orderCode);
            JSONObject param = MyHttpUtil.getJsonObjWithLogin(this, json);
            DataManager manager = new DataManager(this);

            manager.loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/eb/order/getOrderInvoiceList", param.toString()).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String o) {
                    BaseResponse res = new Gson().fromJson(o, BaseResponse.class);
                    if (res.getStatus() == 0) {
                        ListInvoiceResponse response = new Gson().fromJson(o, ListInvoiceResponse.class);
                        // The list is replaced only when both data and its listLogistic are
                        // present; otherwise the old rows stay, though the adapter is refreshed
                        // either way.
                        if (response.getData() != null) {
                            if (response.getData().getListLogistic() != null) {
                                listInvoiceList.clear();
                                listInvoiceList.addAll(response.getData().getListLogistic());
                            }

                        }
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(EleInvoiceActivity.this, "" + res.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    // No progress dialog is shown for this request, so the error path only shows a
                    // toast.
                    super.onError(e);

                    Toast.makeText(EleInvoiceActivity.this, R.string.error_500,Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        
    }
}
