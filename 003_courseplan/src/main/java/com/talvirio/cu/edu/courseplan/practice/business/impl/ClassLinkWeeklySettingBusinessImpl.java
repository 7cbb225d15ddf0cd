/*
 * Serves paged lists of class-to-week practice settings and practical statistics, saves
 * link-class-week rows, and builds Excel exports from the statistics. The three paged methods
 * share one pattern. Each fetches a Page from a DAO, copies every row into a DTO with BeanUtils
 * and gives it a running number from 1. It then runs DictionaryCache over the finished list and
 * wraps it in a new Page that takes its size and index from the query and its total row count from
 * the DAO. Both exports reuse getPracticalStatisticPagedList, reshape its rows and fill a
 * classpath template workbook. The class-level @Transactional applies to every public method.
 */
package com.talvirio.cu.edu.courseplan.practice.business.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.courseplan.practice.business.IClassLinkWeeklySettingBusiness;
import com.talvirio.cu.edu.courseplan.practice.dao.IClassLinkWeeklySettingDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IClassLinkWeeklySettingGradeMajorDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IClassWeeklySettingDao;
import com.talvirio.cu.edu.courseplan.practice.dao.ILinkClassWeekDao;
import com.talvirio.cu.edu.courseplan.practice.dao.IPracticalStatisticDao;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassLinkWeeklySettingDto;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassLinkWeeklySettingGradeMajorQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassLinkWeeklySettingQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassWeeklySettingDto;
import com.talvirio.cu.edu.courseplan.practice.dto.ClassWeeklySettingQueryDto;
import com.talvirio.cu.edu.courseplan.practice.dto.GradePracticalStatisticDto;
import com.talvirio.cu.edu.courseplan.practice.dto.KPracticalStatisticDto;
import com.talvirio.cu.edu.courseplan.practice.dto.LinkClassWeekDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalStatisticDto;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalStatisticQueryDto;
import com.talvirio.metadata.config.Constant;
import com.talvirio.po.cu.edu.courseplan.ClassLinkWeeklySettingDepartment;
import com.talvirio.po.cu.edu.courseplan.ClassLinkWeeklySettingGradeMajor;
import com.talvirio.po.cu.edu.courseplan.ClassWeeklySetting;
import com.talvirio.po.cu.edu.courseplan.LinkClassWeek;
import com.talvirio.po.cu.edu.courseplan.PracticalStatistic;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

@Service
@Transactional
public class ClassLinkWeeklySettingBusinessImpl implements IClassLinkWeeklySettingBusiness {
    @Resource
    private IClassLinkWeeklySettingDao dao;
    
    @Resource
    private IClassWeeklySettingDao iDao;
    
    @Resource
    private ILinkClassWeekDao setDao;
    
    @Resource
    private DictionaryCache dictionaryCache;
    
    @Resource
    private IClassLinkWeeklySettingGradeMajorDao gradeMajorDao;
    
    @Resource
    private IPracticalStatisticDao psDao;
    
    /**
     * Classpath-relative location of the workbook template for the grade/major export, read from
     * the config property and resolved in exportGradePracticalStatistic.
     */
    @Value("#{config['template.courseplan.gradepracticalstatistic.export']}")
    private String exportGradeTemplatePath;
    
    /**
     * Classpath-relative location of the workbook template for the teaching-unit export, resolved
     * in exportKPracticalStatistic.
     */
    @Value("#{config['template.courseplan.kpracticalstatistic.export']}")
    private String exportKTemplatePath;
    
    @Override
    public Page<ClassLinkWeeklySettingDto> getPagedList(ClassLinkWeeklySettingQueryDto queryDto) {
        
        Page<ClassLinkWeeklySettingDepartment> pageList = dao.getPagedList(queryDto);
        List<ClassLinkWeeklySettingDepartment> list = pageList.getList();
        
        List<ClassLinkWeeklySettingDto> listTemp = new ArrayList<>();
        // Row numbers restart at 1 on every page, so the first row of page two is also numbered 1,
        // unlike LinkTeacherBusinessImpl.getPageList, which offsets by page.
        int id = 1;
        for (ClassLinkWeeklySettingDepartment classLinkWeeklySetting : list) {
            ClassLinkWeeklySettingDto classLinkWeeklySettingDto = new ClassLinkWeeklySettingDto();
            
            // BeanUtils copies only same-named properties with assignable types. The entity's
            // numeric setstate is therefore not copied onto the DTO's String setstate and is set
            // explicitly below.
            BeanUtils.copyProperties(classLinkWeeklySetting, classLinkWeeklySettingDto);
            // Any positive setstate gets the "not completed" label; zero or a negative value gets
            // "completed".
            if (classLinkWeeklySetting.getSetstate() > 0) {
                classLinkWeeklySettingDto.setSetstate("未完成");
            } else {
                classLinkWeeklySettingDto.setSetstate("已完成");
            }
            classLinkWeeklySettingDto.setId(id++);
            listTemp.add(classLinkWeeklySettingDto);
        }
        // Runs once over the whole built list, after every row has its number and state label.
        dictionaryCache.setCache(listTemp, ClassLinkWeeklySettingDto.class);
        // The page size and index come from the query rather than the DAO page, so a null page
        // size or index fails here with a NullPointerException during unboxing.
        Page<ClassLinkWeeklySettingDto> retPageList = new Page<>(queryDto.getPageSize().intValue(),
                queryDto.getPageIndex().intValue(), pageList.getTotalRows());
        retPageList.setList(listTemp);
        retPageList.setPageIndex(queryDto.getPageIndex());
        retPageList.setTotalRows(pageList.getTotalRows());
        return retPageList;
    }
    
    @Override
    public List<ClassWeeklySettingDto> getClassWeeklySettingListByStartclassPlanIds(ClassWeeklySettingQueryDto queryDto) {
        List<String> departmentIdList = new ArrayList<String>();
        // With filtering off, an empty list is still set on the query, replacing any department
        // list it already carried.
        if (queryDto.getIsDepartmentfilter()) {
            departmentIdList = DataAuthorityUtils.getDepartmentList();
        }
        queryDto.setDepartmentIdList(departmentIdList);
        // A comma-separated id string becomes a fixed-size list, e.g. "p1,p2" gives ["p1","p2"]
        // and "" gives [""]; a null string throws here.
        List<String> startclassPlanIdList = Arrays.asList(queryDto.getStartclassPlanIds().split(","));
        queryDto.setStartclassPlanIdList(startclassPlanIdList);
        List<ClassWeeklySetting> list = iDao.getClassWeeklySettingListByStartclassPlanIds(queryDto);
        List<ClassWeeklySettingDto> retlist = new ArrayList<>();
        
        int id = 1;
        for (ClassWeeklySetting linkClassWeeklySetting : list) {
            ClassWeeklySettingDto linkClassWeeklySettingDto = new ClassWeeklySettingDto();
            
            BeanUtils.copyProperties(linkClassWeeklySetting, linkClassWeeklySettingDto);
            // Numbering starts at 1 and is not paged, since this method returns the full list.
            linkClassWeeklySettingDto.setId(id++);
            retlist.add(linkClassWeeklySettingDto);
        }
        
        return retlist;
    }
    
    @Override
    public ResultResponse batchSetup(List<LinkClassWeekDto> dtoList) {
        ResultResponse result = new ResultResponse();
        // A null or empty input returns an empty ResultResponse and never reaches the DAO.
        if (dtoList == null || dtoList.size() <= 0) {
            return result;
        }
        
        List<LinkClassWeek> list = new ArrayList<>();
        
        for (LinkClassWeekDto dto : dtoList) {
            LinkClassWeek po = new LinkClassWeek();
            BeanUtils.copyProperties(dto, po);
            list.add(po);
        }
        // All rows go to the DAO in a single call inside this method's transaction.
        setDao.batchSetup(list);
        return result;
    }
    
    @Override
    public Page<ClassLinkWeeklySettingDto> getGradeMajorPageList(ClassLinkWeeklySettingGradeMajorQueryDto queryDto) {
        Page<ClassLinkWeeklySettingGradeMajor> pageList = gradeMajorDao.getGradeMajorPageList(queryDto);
        List<ClassLinkWeeklySettingGradeMajor> list = pageList.getList();
        
        List<ClassLinkWeeklySettingDto> listTemp = new ArrayList<>();
        int id = 1;
        for (ClassLinkWeeklySettingGradeMajor temp : list) {
            ClassLinkWeeklySettingDto classLinkWeeklySettingDto = new ClassLinkWeeklySettingDto();
            
            BeanUtils.copyProperties(temp, classLinkWeeklySettingDto);
            // The grade/major row holds one startclassPlanId, and the DTO field is named
            // startclassPlanIds. Because the names differ, BeanUtils skips it and it is copied by
            // hand.
            classLinkWeeklySettingDto.setStartclassPlanIds(temp.getStartclassPlanId());
            
            // Same labelling rule as getPagedList: a positive setstate means not completed.
            if (temp.getSetstate() > 0) {
                classLinkWeeklySettingDto.setSetstate("未完成");
            } else {
                classLinkWeeklySettingDto.setSetstate("已完成");
            }
            classLinkWeeklySettingDto.setId(id++);
            listTemp.add(classLinkWeeklySettingDto);
        }
        dictionaryCache.setCache(listTemp, ClassLinkWeeklySettingDto.class);
        Page<ClassLinkWeeklySettingDto> retPageList = new Page<>(queryDto.getPageSize().intValue(),
                queryDto.getPageIndex().intValue(), pageList.getTotalRows());
        retPageList.setList(listTemp);
        retPageList.setPageIndex(queryDto.getPageIndex());
        retPageList.setTotalRows(pageList.getTotalRows());
        return retPageList;
    }
    
    @Override
    public Page<PracticalStatisticDto> getPracticalStatisticPagedList(PracticalStatisticQueryDto queryDto) {
        
        Page<PracticalStatistic> pageList = psDao.getPracticalStatisticPagedList(queryDto);
        List<PracticalStatistic> list = pageList.getList();

        List<PracticalStatisticDto> listTemp = new ArrayList<>();
        int id = 1;
        for (PracticalStatistic practicalStatistic : list) {
            PracticalStatisticDto practicalStatisticDto = new PracticalStatisticDto();
            
            BeanUtils.copyProperties(practicalStatistic, practicalStatisticDto);
            // Row numbers restart at 1 per page, as in getPagedList.
            practicalStatisticDto.setId(id++);
            listTemp.add(practicalStatisticDto);
        }
        dictionaryCache.setCache(listTemp, PracticalStatisticDto.class);

        Page<PracticalStatisticDto> retPageList = new Page<>(queryDto.getPageSize().intValue(),
                queryDto.getPageIndex().intValue(), pageList.getTotalRows());
        retPageList.setList(listTemp);
        retPageList.setPageIndex(queryDto.getPageIndex());
        retPageList.setTotalRows(pageList.getTotalRows());
        return retPageList;
    }
    
    @Override
    @Transactional
    public FileExportDto exportKPracticalStatistic(PracticalStatisticQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
        // Resolves the template through the class loader and then to a file path.
        // ResourceUtils.getFile(URL) throws FileNotFoundException when the resource is not a plain
        // file, for example one packed inside a jar.
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportKTemplatePath)).getAbsolutePath();
        FileExportDto fileExportDto = new FileExportDto();
        // 查询数据
        queryDto.setPageIndex(0);
        // Together with the page index of 0 set just above, this turns the paged query into one
        // first page of at most Constant.EXPORT_MAX_SIZE rows. Rows beyond that limit are not
        // exported, and the caller's queryDto is changed in place.
        queryDto.setPageSize(Constant.EXPORT_MAX_SIZE);
        // Called directly on this, not through the Spring proxy, so it runs in the export's
        // transaction. The rows arrive already numbered and passed through DictionaryCache.
        Page<PracticalStatisticDto> page = getPracticalStatisticPagedList(queryDto);
        List<PracticalStatisticDto> tempList = page.getList();
        List<KPracticalStatisticDto> list = new ArrayList<>();
        for (PracticalStatisticDto temp : tempList) {
            KPracticalStatisticDto kdto = new KPracticalStatisticDto();
            BeanUtils.copyProperties(temp, kdto);
            // Commas in the user id list become CRLF so each id gets its own line within the cell,
            // e.g. "u1,u2" becomes "u1\r\nu2"; a null list is left as is.
            String userIdlist = kdto.getUserIdlist();
            if (userIdlist != null) {
                kdto.setUserIdlist(userIdlist.replace(",", "\r\n"));
            }
            list.add(kdto);
        }
        
        ExportExcel<KPracticalStatisticDto> exportExcel = new ExportExcel<KPracticalStatisticDto>(path);
        // Fills sheet 0 of the template with one row per DTO.
        exportExcel.createSheet("实践任务_按开课单位", 0, list, KPracticalStatisticDto.class);
        String fileName = "实践任务_按开课单位_";
        fileExportDto.setWorkbook(exportExcel.getWorkbook());
        // The file name is the prefix plus the DateUtils.formatSimpleData() stamp plus ".xlsx".
        fileExportDto.setFileName(fileName + DateUtils.formatSimpleData() + ".xlsx");
        return fileExportDto;
    }
    
    @Override
    @Transactional
    public FileExportDto exportGradePracticalStatistic(PracticalStatisticQueryDto queryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
        // Follows the same steps as exportKPracticalStatistic, including the row cap and the
        // in-place change to queryDto. Only the template, row DTO type, sheet name and file name
        // prefix differ.
        String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportGradeTemplatePath)).getAbsolutePath();
        FileExportDto fileExportDto = new FileExportDto();
        // 查询数据
        queryDto.setPageIndex(0);
        queryDto.setPageSize(Constant.EXPORT_MAX_SIZE);
        Page<PracticalStatisticDto> page = getPracticalStatisticPagedList(queryDto);
        List<PracticalStatisticDto> tempList = page.getList();
        List<GradePracticalStatisticDto> list = new ArrayList<>();
        for (PracticalStatisticDto temp : tempList) {
            GradePracticalStatisticDto kdto = new GradePracticalStatisticDto();
            BeanUtils.copyProperties(temp, kdto);
            String userIdlist = kdto.getUserIdlist();
            // Same comma-to-CRLF rewrite as the teaching-unit export.
            if (userIdlist != null) {
                kdto.setUserIdlist(userIdlist.replace(",", "\r\n"));
            }
            list.add(kdto);
        }
        ExportExcel<GradePracticalStatisticDto> exportExcel = new ExportExcel<GradePracticalStatisticDto>(path);
        exportExcel.createSheet("实践任务_按年级专业", 0, list, GradePracticalStatisticDto.class);
        String fileName = "实践任务_按年级专业_";
        fileExportDto.setWorkbook(exportExcel.getWorkbook());
        fileExportDto.setFileName(fileName + DateUtils.formatSimpleData() + ".xlsx");
        return fileExportDto;
    }
    
}
