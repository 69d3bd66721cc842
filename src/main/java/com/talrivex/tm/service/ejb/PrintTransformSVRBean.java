/*
 * Session bean behind template printing. GetTemplateInfo first rewrites the comma-separated
 * work-order list in the condition map, keeping only the orders that WoHandleDOM returns when
 * suites are excluded, and then asks PrintTransformDOM for template information using that map.
 * transformXML passes its arguments straight to PrintTransformDOM and returns the path string it
 * builds. Both run in one manual transaction managed through ConnectionFactory's static commit,
 * rollback and close calls.
 */
package com.talrivex.tm.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.sm.vo.StaffExtendMVO;
import com.talrivex.tm.component.domain.PrintTransformDOM;
import com.talrivex.tm.component.domain.WoHandleDOM;
import com.talrivex.tm.vo.WoSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class PrintTransformSVRBean implements SessionBean {

	private static final long serialVersionUID = -4566391902826291229L;

	private javax.ejb.SessionContext context;

	public PrintTransformSVRBean() {

	}

	public void ejbCreate() throws CreateException {

	}

	public void ejbActivate() throws EJBException, RemoteException {
		
	}

	public void ejbPassivate() throws EJBException, RemoteException {
		
	}

	public void ejbRemove() throws EJBException, RemoteException {
		
	}

	public void setSessionContext(SessionContext ctx) throws EJBException {
		this.context = ctx;
	}

	public Map GetTemplateInfo(Map condvo) throws AppException,
			SysException {
		// The connection is opened inside the try here, so a failure while opening it still
		// reaches rollback and closeConnection.
		try {
			//从容器中获取一个connection对象 
			Connection conn = ConnectionFactory
					.createConnection();
			
			// 过滤单套餐工单
            String woNbrs = (String) condvo.get("woNbrs");
            String qryFlags = (String) condvo.get("qryFlags");   
            // A null woNbrs throws here and ends up as the wrapped SysException below. split keeps
            // empty inner tokens but drops trailing ones, so "A,,B," gives A, an empty number and
            // B.
            String[] woNbrArr = woNbrs.split(",");
            // Each number becomes a WoSVO with only woNbr set, the form getWoListExcludeSuite
            // receives.
            List<WoSVO> wkeList = new ArrayList();
            for (int i = 0; i < woNbrArr.length; i++) {
                WoSVO wko = new WoSVO();
                wko.setWoNbr(woNbrArr[i]);
                wkeList.add(wko);
            }   
            List<WoSVO> rsList = null;
            String qry_flag = "";
            // Only the first comma-separated flag counts. "cur" in any letter case gives an empty
            // string and anything else gets an underscore prefix, so "h2,cur" becomes "_h2". A
            // blank qryFlags leaves the flag empty.
            if(!StringUtil.isBlank(qryFlags)){
                qry_flag = qryFlags.split(",")[0];            
                if(!qry_flag.equalsIgnoreCase("cur")){
                    qry_flag="_"+qry_flag;
                }else{
                    qry_flag="";
                }
            }
            WoHandleDOM woHandDom = new WoHandleDOM();
            // This filtering query runs before auto-commit is turned off further down.
            List<WoSVO> rsLst = woHandDom.getWoListExcludeSuite(wkeList,qry_flag);
            StringBuffer rstStb = new StringBuffer();
            // Joins the kept numbers with commas and no trailing separator, so W1 and W3 give
            // "W1,W3", and an empty result gives an empty string.
            for(int i=0; i<rsLst.size(); i++){                
                WoSVO rstWo = rsLst.get(i);
                if(rstStb.length()>0){
                    rstStb.append(",");
                }
                rstStb.append(rstWo.getWoNbr());
            }
            //查询sql语句中的工单列表替换为去定单套餐的列表
            condvo.put("woNbrs", rstStb.toString());

            // condvo now holds the filtered list, and since it is the caller's own map, the caller
            // sees that change after the call.
            PrintTransformDOM ptDom = new PrintTransformDOM();

			//设置事务为手动提交 
			conn.setAutoCommit(false);
			Map rList = ptDom.GetTemplateInfo(condvo);
			//提交事务 
			ConnectionFactory.commit();
			return rList;
		} catch (AppException ae) {
			ConnectionFactory.rollback();
			throw ae;
		} catch (SysException se) {
			ConnectionFactory.rollback();
			throw se;
		} catch (Exception e) {
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		} finally {
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * Passes all six arguments to the DOM unchanged, using the same transaction steps as
	 * GetTemplateInfo.
	 */
	public String transformXML(Map condVO,StaffExtendMVO staffInfo,String templateNewURL,float resolution,String printType, String cmprh_param) throws AppException,SysException {
		try{
			//从容器中获取一个connection对象
			Connection conn = ConnectionFactory.createConnection();
			PrintTransformDOM ptDom = new PrintTransformDOM();
			
			//设置事务为手动提交
			conn.setAutoCommit(false);
			String pdfFilePath = ptDom.transformXML(condVO,staffInfo,templateNewURL,resolution,printType,cmprh_param);
			//提交事务
			ConnectionFactory.commit();
			return pdfFilePath;
		}catch(AppException ae){
			ConnectionFactory.rollback();
			throw ae;
		}catch(SysException se){
			ConnectionFactory.rollback();
			throw se;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用EJB组件时出错！",e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}	
	
}
