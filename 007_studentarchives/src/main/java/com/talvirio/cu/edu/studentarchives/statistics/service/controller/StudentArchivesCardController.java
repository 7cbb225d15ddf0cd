/*
 * Serves student archive card statistics over HTTP GET: a paged list, an unpaged list for
 * printing, and a file download. Each handler binds its request parameters into a QueryStudentDto
 * and passes it to the injected archives card business bean. Export then streams the file it gets
 * back to the servlet response and deletes the export directories under the classpath root.
 */
package com.talvirio.cu.edu.studentarchives.statistics.service.controller;

import com.talvirio.component.authority.AuthorityValidate;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.studentarchives.statistics.business.IArchivesCardBusiness;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;
import com.talvirio.metadata.enumeration.common.AuthCode;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.codehaus.plexus.util.FileUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.util.ResourceUtils;

@RestController
@RequestMapping("/stu/studentArchivesCard")
public class StudentArchivesCardController {
	
	@Resource
	private IArchivesCardBusiness archivesCardBusiness;
	
	/**
	 * Returns one page of matching students; pageIndex and pageSize are passed through unchanged,
	 * so the business layer decides their base and bounds.
	 */
	@RequestMapping(value = "/getPagedList", method = RequestMethod.GET)
	@AuthorityValidate(AuthCode.StudentArchives_Statistics_StudentArchivesCard)
	public ResultResponse getPagedList(QueryStudentDto queryStudentDto, int pageIndex, int pageSize){
		return new ResultResponse(archivesCardBusiness.getPagedList(queryStudentDto, pageIndex, pageSize));
	}
	
    /**
     * Uses the same filter as the paged list but returns every match at once, for printing.
     */
    @RequestMapping(value = "/print", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.StudentArchives_Statistics_StudentArchivesCard_Print)
    public ResultResponse print(QueryStudentDto queryStudentDto){
        return new ResultResponse(archivesCardBusiness.getList(queryStudentDto));
    }

    /**
     * Synchronized on this controller instance, so one export's streaming and directory cleanup
     * finish before another export starts.
     */
    @RequestMapping(value = "/export", method = RequestMethod.GET)
    @AuthorityValidate(AuthCode.StudentArchives_Statistics_StudentArchivesCard_Export)
    public synchronized void export(QueryStudentDto queryStudentDto) throws IOException, IllegalArgumentException, IllegalAccessException {
        FileExportDto bean = archivesCardBusiness.export(queryStudentDto);
        File file = bean.getFile();
        String fileName = bean.getFileName();

        ServletRequestAttributes attrs = (ServletRequestAttributes)RequestContextHolder.currentRequestAttributes();
        HttpServletResponse response = attrs.getResponse();
        response.setHeader("Content-Type", "application/zip");
        // The name is encoded as GB2312 bytes and re-read as ISO-8859-1, so each byte reaches the
        // header unchanged.
        response.setHeader("Content-Disposition", "attachment; filename=\"" + new String(fileName.getBytes("gb2312"),"ISO8859-1") + "\"");
        response.setContentType("application/octet-stream");

        ServletOutputStream os = response.getOutputStream();
        BufferedInputStream fin = new BufferedInputStream(new FileInputStream(file));

        try {
            // Copies in 1024-byte chunks: a 2500-byte file is written as 1024, 1024 and 452 bytes,
            // and then read returns -1.
            byte[] content = new byte[1024];
            int length;
            while ((length = fin.read(content, 0, content.length)) != -1) {
                os.write(content, 0, length);
            }
        } finally {
            // Runs even if copying fails, but the exception then skips the directory cleanup
            // below.
            fin.close();
            os.flush();
            os.close();
        }

        // Remove the temporary export directories under the classes path
        String TomcatPath = ResourceUtils.getFile(this.getClass().getClassLoader().getResource("")).getAbsolutePath();
        // The directory name ends with the string from DateUtils.formatSimpleData(), so only the
        // folder for that value is removed.
        FileUtils.deleteDirectory(new File(TomcatPath + "/学生学籍卡_" + DateUtils.formatSimpleData()));
        FileUtils.deleteDirectory(new File(TomcatPath + "/zip"));
    }
}
